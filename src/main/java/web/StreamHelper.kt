package web

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * Plays a live stream in a web view: attach the view, give the page (and the stream server) and
 * start; stop leaves the page.
 */
abstract class StreamHelper {
    var webView: WebView? = null
    var pageUrl: String? = null
    var serverUrl: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    open fun attach(webView: WebView) {
        this.webView = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
    }

    /** Opens the page; a server, when given, goes with it as the "server" parameter. */
    open fun start() {
        val page = pageUrl ?: return
        val server = serverUrl
        webView?.loadUrl(if (server.isNullOrEmpty()) page else android.net.Uri.parse(page).buildUpon()
            .appendQueryParameter("server", server).build().toString())
    }

    /** The stream to play, as the page's JSON description. */
    open fun setSource(json: String?) {
    }

    fun stop() {
        webView?.loadUrl("about:blank")
    }
}

/** A stream whose page plays it by itself (Betradar, Arena). */
class EmbeddedStreamHelper : StreamHelper()
