package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web client of the embedded draw pages: [kind] 1 the keno draw (JsonHelper's web views), 2 the
 * lucky six draw (SolroLixFragment). Every page the game opens loads in its own web view, so the
 * player stays in the app.
 */
class ConfigurableWebClient(val kind: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
