package app.ui.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows an HTML snippet in a web view; a failed load of the page hands the error's description
 * to onError.
 */
class HtmlContentLoader(webView: WebView, html: String, onError: (Any?) -> Any?) {
    init {
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame != false) {
                    onError(error?.description?.toString() ?: "")
                }
            }
        }
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
