/*
 * Keeps every link a page follows inside the WebView that shows the page.
 */
package web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient that every page sets: a link that a page follows opens in the same WebView,
 * not in a browser.
 */
public class PageWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        // Returning true tells the WebView that the client has handled the navigation itself.
        return true;
    }
}
