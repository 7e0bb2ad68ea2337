/*
 * Shows a web view dialog that first loads HTML or a URL set on its fields, then, if a status code
 * is known, replaces that page with a success or error template. Callers set url, html, the
 * templates, statusCode, messageText and confirmInfo before the view is created, because
 * onViewCreated reads them once. showResult can also be called later, but only while binding is
 * non-null, after onCreateView. fillTemplate supplies the page text by substituting escaped
 * confirmation data into whichever template showResult picked.
 */
package app.payments.ui

import app.base.PaymentDialogFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import app.chat.webview.ChatWebViewClient
import app.config.MoneyFormatter
import app.payments.codes.ResponseCodeMessages
import app.ui.binding.CardProgressBinding
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.MonriConfirmUI
import personal.limits.ui.ViewClickListener

class MonriConfirmDialog : PaymentDialogFragment() {

    var binding: CardProgressBinding? = null

    var url: String? = null
    var html: String? = null
    var errorTemplate: String? = null
    var successTemplate: String? = null

    var statusCode: String? = null
    var messageText: String? = null
    var confirmInfo: MonriConfirmUI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardProgressBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val from = ViewClickListener(this, 13)
        (binding!!.card as View).setOnClickListener(from)
        // Local copies let the nullable var properties be smart-cast in the checks below.
        val url = url
        val html = html
        // Cache and history are cleared so no earlier page is reused or reachable by going back.
        binding!!.webview.clearCache(true)
        binding!!.webview.clearHistory()
        binding!!.webview.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            builtInZoomControls = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            setNeedInitialFocus(true)
        }
        // The client is assigned before any load call so it sees the first page.
        binding!!.webview.webViewClient = ChatWebViewClient(this, 8)
        if (html != null) {
            // '#' would otherwise be read as a URL fragment by loadData
            val htmlData = html.replace("#", "%23")
            binding!!.webview.loadData(htmlData, "text/html", "UTF-8")
        }
        // If both html and url are set, the URL load is issued after the HTML one.
        if (url != null) {
            binding!!.webview.loadUrl(url)
        }
        // A status code known at creation shows the result at once, loading a template over the
        // page just requested.
        statusCode?.also {
            showResult(it)
        }
    }

    fun showResult(statusCode: String?) {
        // Only the exact string "0000" picks the success template; any other code, or null, picks
        // the error template.
        if (statusCode == "0000") {
            // A set messageText takes precedence over the text looked up for the code.
            val responseMessage = messageText ?: ResponseCodeMessages.messageFor(statusCode)
            // With no success template nothing is loaded and the current page stays.
            successTemplate?.also { successTemplate ->
                val html = fillTemplate(successTemplate, responseMessage, statusCode)
                val htmlData = html.replace("#", "%23")
                binding!!.webview.loadData(htmlData, "text/html", "UTF-8")
            }
        } else {
            // A null code is looked up as the empty string.
            val responseMessage = messageText ?: ResponseCodeMessages.messageFor(statusCode ?: "")
            errorTemplate?.also { errorTemplate ->
                val html = fillTemplate(errorTemplate, responseMessage, statusCode)
                val htmlData = html.replace("#", "%23")
                binding!!.webview.loadData(htmlData, "text/html", "UTF-8")
            }
        }
    }

    // Replaces the monri_* placeholders of the template with the confirmation data
    fun fillTemplate(template: String, responseMessage: String, statusCode: String?): String {
        // Each placeholder is replaced everywhere it occurs, one after another, with htmlEncode
        // escaping the value so data cannot add markup.
        var html = template
        // A null confirmInfo, or any null field in it, turns its placeholders into empty strings.
        val data = confirmInfo
        html = html.replace("monri_orderInfo", TextUtils.htmlEncode(data?.orderNumber ?: ""))
        html = html.replace("monri_datetime", TextUtils.htmlEncode(data?.date ?: ""))
        // The amount is formatted by MoneyFormatter before it is escaped.
        html = html.replace("monri_amount", TextUtils.htmlEncode(data?.amount?.let { MoneyFormatter.format(it) } ?: ""))
        html = html.replace("monri_currency", TextUtils.htmlEncode(data?.currency ?: ""))
        // The raw status code is inserted, so a null code leaves this placeholder empty.
        html = html.replace("monri_responseCode", TextUtils.htmlEncode(statusCode ?: ""))
        html = html.replace("monri_responseMessage", TextUtils.htmlEncode(responseMessage))
        return html
    }
}
