package app.sheet;

import android.webkit.WebView;

/**
 * Holds a {@link WebView} together with its state flags.
 */
public final class WebViewState {

    public final WebView webView;

    public boolean ready;

    /** The tracker page is already loaded into the web view. */
    public boolean loaded;

    /** The tracker panel is open. */
    public boolean expanded;

    public WebViewState(WebView webView) {
        this.webView = webView;
        // Starts ready; loaded and expanded default to false.
        this.ready = true;
    }
}
