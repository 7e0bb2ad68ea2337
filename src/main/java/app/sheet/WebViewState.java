package app.sheet;

import android.webkit.WebView;

/**
 * Holds a {@link WebView} together with its state flags.
 */
public final class WebViewState {

    public final WebView webView;

    public boolean ready;

    public boolean hasError;

    public boolean paused;

    public WebViewState(WebView webView) {
        this.webView = webView;
        // Starts ready; error and paused default to false.
        this.ready = true;
    }
}
