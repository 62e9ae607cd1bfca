package app.model;

/**
 * One dictionary entry: detail is its HTML, imageName a drawable name.
 */
public final class Article {
    public final int id;
    public final String title;
    public final String detail;
    public final String imageName;

    public Article(int id, String title, String detail, String imageName) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.imageName = imageName;
    }
}
