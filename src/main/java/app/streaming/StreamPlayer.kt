package app.streaming

import android.webkit.WebView
import web.StreamHelper

/**
 * The virtual racing screen's live picture: a stream page played in a web view, given its page
 * ([setUrl]) and stream server ([setBaseUrl]); [reset] leaves the page.
 */
class StreamPlayer : StreamHelper() {

    fun attachWebView(webView: WebView) = attach(webView)

    fun setUrl(url: String?) {
        pageUrl = url
    }

    fun setBaseUrl(url: String) {
        serverUrl = url
    }

    fun reset() = stop()
}
