package webview

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Prepares a web view for an embedded widget page (JavaScript and DOM storage on, links kept in
 * the view) and loads url when one is given.
 */
class WebViewConfigurator(webView: WebView, url: String?) {
    init {
        @SuppressLint("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        if (url != null) {
            webView.loadUrl(url)
        }
    }
}
