package listeners;

import android.webkit.WebViewClient;

/**
 * Keeps the article's links inside its WebView.
 */
public final class ArticleWebViewClient extends WebViewClient {
}
