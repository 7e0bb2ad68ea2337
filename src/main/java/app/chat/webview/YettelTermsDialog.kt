package app.chat.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.ui.binding.CardProgressBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R

/**
 * Shows the telecom's (Yettel) registration terms, which arrive with the provider as an html
 * text (data); the close image dismisses it.
 */
class YettelTermsDialog : BaseDialogFragment() {

    /** The terms as html. */
    var data: String? = null

    var binding: CardProgressBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardProgressBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        ViewUtils.setVisibleOrHidden(binding.progress, false)
        (binding.webView as WebView).loadDataWithBaseURL(null, data.orEmpty(), "text/html", "UTF-8", null)
        (binding.workerImage as View).setOnClickListener { dismiss() }
    }
}
