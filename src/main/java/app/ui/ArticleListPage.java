package app.ui;

/**
 * Told which row of an article list was tapped.
 */
public interface ArticleListPage {
    void onArticleClicked(int position);
}
