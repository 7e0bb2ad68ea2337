/*
 * Routes the WebView callbacks of many different host screens through one WebViewClient, branching
 * on the integer `kind` and casting `owner` to the host type that kind expects; a mismatched owner
 * fails with ClassCastException. In the navigation callbacks, returning false lets the WebView
 * load the URL and returning true consumes it, usually after calling back into the owner or
 * dismissing a dialog. Page start and finish hooks hide progress views, record the banner's
 * current URL or inject a stream script, and error hooks forward failures to the owner's
 * listeners. Kind 7 keeps state across calls: onPageStarted stores the loading URL in pendingHtml,
 * and the string overload compares each navigation against it. Kinds 7 and 10 route the
 * request-based overload through the string overload or handleUrl.
 */
package app.chat.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.banner.ui.BannerWebView
import app.bots.net.SocketTask
import app.chat.ui2.ChatViewUpdater
import com.livechatinc.inappchat.ChatWindowErrorType as ChatErrorSource
import app.event3.OpenLinkInExternalBrowser as OpenLinkInExternalBrowserAction
import app.logging.PushLog as PushLogger
import app.messaging.DeepLinkHandler
import app.messaging.RequestDispatcher
import app.messaging.RequestSender
import app.payments.ui.MonriConfirmDialog
import app.readmore.ReadMoreHolder
import app.cache.sql.ApkFileRepository
import app.ui.dialogs.HtmlWebViewLoader
import app.ui.dialogs.ViewUtils
import app.webdialog.WebDialogFragment
import analytics.TaskDispatcher
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.shared.ui.view.progress.Progress
import com.livechatinc.inappchat.ChatWindowViewImpl
import donate.ui.DonateDialogCallbacks
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import web.SelectionHelper
import web.TargetLinkHolder

// One client shared by several screens; `kind` selects the behaviour for the given owner.
class ChatWebViewClient(val owner: Any, val kind: Int) : WebViewClient() {

    /**
     * Only kinds 10 and 7 are handled here; kind 7 also reaches this method from the request-based
     * overload, and every other kind defers to the default.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (kind == 10) {
            val uri = Uri.parse(url)
            return handleUrl(view, uri)
        } else if (kind == 7) {
            val parent = owner as BannerWebView
            PushLogger.log(2, "PIOWebV sOUL u: $url")
            PushLogger.log(2, "PIOWebV sOUL cu: " + parent.pendingHtml)
            var handled = false
            if (!TextUtils.isEmpty(url) && (TextUtils.isEmpty(parent.pendingHtml) || !parent.pendingHtml.equals(
                    url,
                    ignoreCase = true
                ))
            ) {
                val context = parent.appContext
                // The handler is a process-wide singleton built lazily on the first click, so its
                // context and prefs come from whichever banner created it first.
                if (DeepLinkHandler.instance == null) {
                    val created = DeepLinkHandler()
                    created.context = context
                    created.prefs = ApkFileRepository(context, 11)
                    if (created.listeners == null) {
                        created.listeners = CopyOnWriteArrayList<Any?>()
                    }
                    DeepLinkHandler.instance = created
                }
                val handler = DeepLinkHandler.instance
                // Custom schemes are handed over directly, pub-web links are resolved by a request first.
                run resolve@{
                    if (TextUtils.isEmpty(url)) {
                        PushLogger.log(2, "PIORHH fDFWU Url is empty")
                        return@resolve
                    }
                    val uri = Uri.parse(url)
                    if (uri != null) {
                        val scheme = uri.scheme
                        PushLogger.log(2, "PIORHH iCU uri: $uri, scheme: $scheme")
                        // A URI with an empty scheme is not treated as custom and falls through to
                        // the web-link path below.
                        if (!TextUtils.isEmpty(scheme) && !"http".equals(scheme, ignoreCase = true)
                            && !"https".equals(scheme, ignoreCase = true)
                        ) {
                            PushLogger.log(2, "PIORHH fDUFW custom uri: $url")
                            // When shouldExecuteWebUrl is true, listeners are notified instead of
                            // opening the link (true for custom schemes, false for plain web links
                            // below); otherwise openUri is called directly.
                            if (handler.shouldExecuteWebUrl()) {
                                handler.notifyListeners(true)
                                return@resolve
                            }
                            handler.openUri(url)
                            return@resolve
                        }
                    }
                    PushLogger.log(2, "PIORHH fDUFW non-custom uri: $url")
                    val parsedUri = Uri.parse(url)
                    PushLogger.log(2, "PIORHH iPWU url: $url")
                    if (parsedUri != null) {
                        val path = parsedUri.path
                        PushLogger.log(2, "PIORHH iPWU url path: $path")
                        if (!TextUtils.isEmpty(path)
                            && ("/pub/pacc".equals(path, ignoreCase = true) || "/pub/pcc".equals(path, ignoreCase = true))
                        ) {
                            PushLogger.log(2, "PIORHH fDFWU Resolving pub-web url: $url")
                            val handlerContext = handler.context
                            val dispatcher = RequestDispatcher.getInstance(handlerContext)
                            if (dispatcher.listeners == null) {
                                dispatcher.listeners = CopyOnWriteArrayList<Any?>()
                            }
                            // The handler is added to the dispatcher's listeners only if it is not
                            // already present, so repeated clicks do not register it again.
                            if (!dispatcher.listeners.contains(handler)) {
                                dispatcher.listeners.add(handler)
                            }
                            val sender: RequestSender = RequestDispatcher.getInstance(handlerContext)
                            val defaultUserAgent = WebSettings.getDefaultUserAgent(sender.context)
                            // The request is described as a string map: a GET with JSON accept and
                            // content type, sent with the device's default WebView user agent.
                            val map = HashMap<String, String?>()
                            map["httpUserAgent"] = defaultUserAgent
                            map["httpRequestUrl"] = url
                            map["httpRequestHeaderAccept"] = "application/json"
                            map["httpRequestContentType"] = "application/json"
                            map["httpRequestType"] = "GET"
                            sender.sendRequest(map)
                            return@resolve
                        }
                    }
                    PushLogger.log(2, "PIORHH fDFWU " + url + " is not a Responsys pub-web Url")
                    if (handler.shouldExecuteWebUrl()) {
                        handler.notifyListeners(false)
                    } else {
                        handler.openUri(url)
                    }
                }
                parent.owner?.let {
                    PushLogger.log(3, "PIOMBF onItemClick $url")
                    // A followed link ends the banner.
                    it.closeBanner()
                }
                // handled is true for every link that passed the check, so the WebView never loads
                // a clicked banner link itself.
                handled = true
            }
            return handled
        } else return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * As in the string overload, true means the app consumed the navigation and false lets the
     * WebView load it.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        when (kind) {
            0 -> {
                val url = request.url.toString()
                val parent = (owner as WebLoginDialogFragment)
                try {
                    // Both branches dismiss the dialog: one shows a success message, the other
                    // passes blinkingSessionId and uuid to the event, with missing parameters sent
                    // as empty strings. Exceptions are swallowed and false is returned either way.
                    if (parent.sendEventOnDismiss) {
                        val blinkingSessionId = Uri.parse(url).getQueryParameter("blinkingSessionId")
                        val uuid = Uri.parse(url).getQueryParameter("uuid")
                        parent.dismiss()
                        parent.showMessage(
                            parent.getErrorMessage(R.string.successfully_verified_blinking_message),
                            false
                        )
                    } else {
                        val blinkingSessionId = Uri.parse(url).getQueryParameter("blinkingSessionId")
                        val uuid = Uri.parse(url).getQueryParameter("uuid")
                        parent.event.invoke(OnDetectBlinkingData(blinkingSessionId ?: "", uuid ?: ""))
                        parent.dismiss()
                    }
                } catch (_: Exception) {
                }
                return false
            }
            6 -> {
                val parent = (owner as WebDialogFragment)
                // The exact continue URL reports the title (empty if null) to onLoadListener and
                // closes the dialog without loading.
                return if (request.url.toString() == "https://meridian.android.app/continue") {
                    parent.onLoadListener?.invoke(parent.title ?: "")
                    parent.dismiss()
                    true
                } else if (parent.hasHeaders && request.url.toString().contains(BuildConfigUtil.deepLinkHost)) {
                    parent.dismiss()
                    true
                } else if (request.url.toString().startsWith("http") && Uri.parse(request.url.toString())
                        .let { uri ->
                            uri.queryParameterNames?.contains("target_id") == true && uri.getQueryParameter(
                                "target_id"
                            )?.lowercase() == "OUT".lowercase()
                        }.not()
                ) {
                    false
                } else {
                    parent.onCloseListener?.invoke(OpenLinkInExternalBrowserAction(request.url.toString()))
                    true
                }
            }

            7 -> {
                // A null request URL returns false, so the WebView loads normally.
                return request.url?.let { shouldOverrideUrlLoading(view, it.toString()) } ?: false
            }

            1 -> {
                val url = request.url.toString()
                val parent = (owner as WebViewDialogFragment)
                try {
                    val access_token = Uri.parse(url).getQueryParameter("access_token")
                    // The token is delivered only when the access_token query parameter is
                    // non-empty. False is still returned, so the page keeps loading; a parsing
                    // exception shows an error message instead.
                    if (access_token?.isNotEmpty() == true) {
                        parent.listener?.invoke(OnDetectToken(access_token))
                        parent.dismiss()
                    }
                } catch (e: Exception) {
                    parent.showMessage("Error while auth.", true)
                }
                return false
            }
            8 -> {

                val url = request.url.toString()
                val parent = (owner as MonriConfirmDialog)

                val parcelBuilder: Uri = Uri.parse(url)
                val queryNamesUrl = parcelBuilder.queryParameterNames
                // A response_code query parameter passes its value to showResult; navigation is
                // never blocked here.
                if (queryNamesUrl != null && queryNamesUrl.contains("response_code")) {

                    val fetchedUrl = request.url.toString()


                    val parcelUrl: Uri = Uri.parse(fetchedUrl)
                    val queryNamesUri = parcelUrl.queryParameterNames

                    if (queryNamesUri != null && queryNamesUri.contains("response_code")) {
                        val responseCode = parcelUrl.getQueryParameter("response_code")
                        parent.showResult(responseCode)

                    }

                }
                return false
            }
            2 -> {
                val url = request.url.toString()
                val parent = (owner as ReadMoreHolder)
                // Matching uses contains, so any URL holding these sentinel strings toggles the
                // read-more state and still loads (false). Every other link goes to onLinkClick
                // and is blocked (true). Kind 5 below behaves identically.
                val data = if (url.contains("https://readmore.com")) {
                    parent.onReadMore?.invoke(true)
                    false
                } else if (request.url.toString().contains("https://readless.com")) {
                    parent.onReadMore?.invoke(false)
                    false
                } else {
                    parent.onLinkClick?.invoke(request.url.toString())
                    true
                }
                return data
            }
            5 -> {
                val url = request.url.toString()
                val parent = (owner as HtmlWebViewLoader)
                val data = if (url.contains("https://readmore.com")) {
                    parent.onReadMore?.invoke(true)
                    false
                } else if (request.url.toString().contains("https://readless.com")) {
                    parent.onReadMore?.invoke(false)
                    false
                } else {
                    parent.onLinkClick?.invoke(request.url.toString())
                    true
                }
                return data
            }
            9 -> {
                val url = request.url.toString()
                val parent = (owner as TaskDispatcher)
                // Same dispatch as kinds 2 and 5, but primary and secondary are cast to
                // one-argument functions at call time, and every branch returns true, so nothing
                // loads in the WebView.
                val data = if (url.contains("https://readmore.com")) {
                    (parent.primary as (Any?) -> Unit).invoke(true)
                    true
                } else if (request.url.toString().contains("https://readless.com")) {
                    (parent.primary as (Any?) -> Unit).invoke(false)
                    true
                } else {
                    (parent.secondary as (Any?) -> Unit).invoke(request.url.toString())
                    true
                }
                return data
            }
            4 -> {
                val url = request.url.toString()
                val parent = (owner as TargetLinkHolder)

                val uri = Uri.parse(url)
                // isOutTarget is true only when target_id equals "out" ignoring case, e.g.
                // "?target_id=Out"; a missing name set gives false. Every link is consumed.
                val isOutTarget = uri.queryParameterNames?.let { names ->
                    names.contains("target_id") && uri.getQueryParameter("target_id")
                        ?.lowercase() == "out".lowercase()
                } ?: false

                parent.onLinkClick(url, isOutTarget)
                return true
            }

            10 -> {
                // Kind 10 applies the same rules as the legacy overload through handleUrl.
                return handleUrl(view, request.url)
            }
            else -> return super.shouldOverrideUrlLoading(view, request)
        }

    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        when (kind) {
            0 -> {
                super.onPageFinished(webView, url)
                ((owner as WebLoginDialogFragment).binding!!.progress as Progress?)?.let {
                    ViewUtils.setVisibleOrHidden(
                        it,
                        false
                    )
                }
                return
            }
            1 -> {
                super.onPageFinished(webView, url);
                ViewUtils.setVisibleOrHidden(
                    (owner as WebViewDialogFragment).binding!!.progress as Progress,
                    false
                )
                return
            }
            3 -> {
                val parent = owner as SelectionHelper
                val tag = parent.tag as String
                Log.d(tag, "playStreamOnInit(): ")
                // When stream JSON is present, it is spliced unquoted as the argument of
                // playStreamObj, e.g. {"id":1} becomes playStreamObj({"id":1}), and the script's
                // result is ignored.
                val streamObjJson = parent.streamObjJson as String?
                if (streamObjJson != null) {
                    Log.d(tag, "playStreamObj(String streamObjJson): ")
                    parent.streamObjJson = streamObjJson
                    val script = "playStreamObj(" + streamObjJson + ")"
                    (parent.webView as WebView?)?.evaluateJavascript(script, null)
                }
                return
            }
            7 -> {
                val parent = owner as BannerWebView
                if (parent.owner != null) PushLogger.log(
                    3,
                    "PIOMBF onPageLoadFinished $url"
                )
                return
            }
            10 -> {
                // After the Facebook login return page finishes, the view held in h is hidden,
                // removed from the chat window and the field cleared, so this runs at most once
                // per stored view.
                if (url?.startsWith("https://www.facebook.com/dialog/return/arbiter") == true) {
                    val webView = owner as ChatWindowViewImpl
                    if (webView.h != null) {
                        webView.h!!.visibility = View.GONE
                        webView.removeView(webView.h)
                        webView.h = null
                    }
                }

                super.onPageFinished(webView, url)
                return
            }
            else -> {
                super.onPageFinished(webView, url)
                return
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (kind) {
            7 -> {
                val webView = owner as BannerWebView
                // Records the loading URL so the string overload can tell this page load apart
                // from a user click.
                webView.pendingHtml = url
                if (webView.owner != null) {
                    PushLogger.log(
                        3,
                        "PIOMBF onPageLoadStarted $url"
                    )
                }
                return
            }
            else -> {
                super.onPageStarted(view, url, favicon)
                return
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // Kind 7 reports the error to the banner's owner, if any, and skips the default handling.
        when (kind) {
            7 -> {
                (owner as BannerWebView).owner?.onPageError(errorCode, description, failingUrl);
                return

            }
            10 -> {
                val webView = owner as ChatWindowViewImpl
                // i.onError decides whether the error was handled; with no i, pageError is false.
                // The result is posted to the view's message queue, so ChatViewUpdater runs after
                // this callback returns.
                val pageError = if (webView.i != null) {
                    webView.i!!.onError(ChatErrorSource.WebViewClient, errorCode, description)
                } else false
                webView.post(ChatViewUpdater(this, pageError, errorCode, description))
                super.onReceivedError(view, errorCode, description, failingUrl)
                Log.e(
                    "ChatWindow Widget",
                    "onReceivedError: $errorCode: desc: $description url: $failingUrl"
                )
                return
            }
            else -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                return
            }
        }
    }

    override fun onReceivedError(
        view: WebView, request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Kinds 2, 5, 9 and 4 only log the error before the default handling.
        when (kind) {
            2 -> {
                Log.d("a", "onReceivedError: $error")
                super.onReceivedError(view, request, error)
            }
            5 -> {
                Log.d("z", "onReceivedError: $error")
                super.onReceivedError(view, request, error)
            }
            9 -> {
                Log.d("h", "onReceivedError: $error")
                super.onReceivedError(view, request, error)
            }
            4 -> {
                Log.d("e", "onReceivedError: $error")
                super.onReceivedError(view, request, error)
            }
            10 -> {
                val webView = owner as ChatWindowViewImpl
                val pageError: Boolean = if (webView.i != null) {
                    webView.i!!.onError(
                        ChatErrorSource.WebViewClient, error.errorCode, error.description
                            .toString()
                    )
                } else {
                    false
                }

                // Same pattern as the legacy overload, but the posted task carries the
                // WebResourceError object itself.
                webView.post(
                    SocketTask(
                        2,
                        this,
                        pageError,
                        error
                    )
                )

                super.onReceivedError(view, request, error)
                Log.e(
                    "ChatWindow Widget", "onReceivedError: " + error.errorCode + ": desc: "
                            + error.description + " url: " + request.url
                )
                return
            }
            7 -> {
                val description = error.description
                val failingUrl = request.url
                // Kind 7 converts the error to the legacy overload so the banner owner receives a
                // single error shape. If the description or URL is null, the error is dropped.
                if (failingUrl != null && description != null) {
                    onReceivedError(
                        view,
                        error.errorCode,
                        description.toString(), failingUrl.toString()
                    )
                }
                return
            }
            else -> {
                super.onReceivedError(view, request, error)
                return
            }
        }
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        when (kind) {
            7 -> {
                // Kind 7 cancels the load on any SSL error, so the page never proceeds, and then
                // reports the primary error code to the banner owner.
                handler.cancel()
                (owner as BannerWebView).owner?.onPageError(error.primaryError, error.toString(), null);
                return

            }
            else -> {
                super.onReceivedSslError(view, handler, error);
                return
            }
        }
    }

    /**
     * Shared by both navigation overloads for kind 10; false lets the WebView load the URL and
     * true means it was consumed.
     */
    fun handleUrl(view: WebView, uri: Uri): Boolean {
        val url = uri.toString()
        Log.i("ChatWindowView", "handle url: $url")
        return if (Pattern.compile("https://.+facebook.+(/dialog/oauth\\?|/login\\.php\\?|/dialog/return/arbiter\\?).+")
                .matcher(url).matches()
        ) false else {

            val parent = owner as ChatWindowViewImpl

            // Every other navigation first removes the view held in h from the chat window.
            if (parent.h != null) {
                parent.h!!.visibility = View.GONE
                parent.removeView(parent.h)
                parent.h = null
            }

            // A URL equal to the page's original URL loads in place.
            if (url != view.originalUrl) {
                val host = uri.host
                // Hosts such as "secure-lc.livechatinc.com" or "secure.livechat.com" are found by
                // the pattern and load inside the WebView. A null or other host is offered to
                // i.handleUri first, and only if that returns false is it opened with an
                // ACTION_VIEW intent.
                if (host == null || !Pattern.compile("(secure-?(lc|dal|fra|)\\.(livechat|livechatinc)\\.com)")
                        .matcher(host).find()
                ) {
                    var handledUrl = false
                    if (parent.i != null) {
                        handledUrl = parent.i!!.handleUri(uri)
                    }

                    if (!handledUrl) {
                        val intent = Intent("android.intent.action.VIEW", uri)
                        parent.context.startActivity(intent)
                    }
                    return true
                }
            }
            // Reached for the original URL and for the chat service's own hosts, which the WebView
            // loads itself.
            false
        }
    }

}
