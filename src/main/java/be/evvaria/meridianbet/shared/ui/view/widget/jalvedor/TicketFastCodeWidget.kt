/*
 * Provides a quick-code entry box with an input field, a paste button, an initially hidden link, a
 * progress bar and an error view; titles and hint come from translated strings. onFinishInflate
 * builds the binding, configures the input through setEditText, and wires a text watcher and click
 * listeners that each hold a reference to this widget. After that, input exposes the field, and
 * clear resets it along with the loading and error views. Any access before onFinishInflate
 * finishes throws, because requiredBinding dereferences a null binding.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import callbacks.EventCallback
import app.text.EventDispatcher
import app.text.FocusChangeListener
import app.ui.jalvedor.FastCodeClickListener
import app.ui.binding.TicketFastCodeBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel3.MultiActionClickListener
import app.event3.WidgetCallback
import be.evvaria.meridianbet.common.AppResources
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.R

/**
 * Jalvedor quick-code entry: text input, paste button, link, progress and error views.
 */
class TicketFastCodeWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private var binding: TicketFastCodeBinding? = null
    @JvmField
    var listener: EventCallback? = null
    val translator: EventCallback = EventDispatcher(context, 11)
    private val requiredBinding: TicketFastCodeBinding
        get() {
            return binding!!
        }
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(R.layout.ticket_fast_code, this, false)
        addView(root)
        // Each lookup records its id first, so a missing view is reported by name
        var missingId = R.id.ticket_accept_decline_view_12
        // This view is only checked for presence and is not stored in the binding.
        if (ViewBindings.findChildViewById<View>(root, R.id.ticket_accept_decline_view_12) != null) {
            missingId = R.id.code_input
            val codeInput = ViewBindings.findChildViewById<EditText>(root, R.id.code_input)
            if (codeInput != null) {
                missingId = R.id.paste_image
                val pasteImage = ViewBindings.findChildViewById<ImageView>(root, R.id.paste_image)
                if (pasteImage != null) {
                    missingId = R.id.link_image
                    val linkImage = ViewBindings.findChildViewById<ImageView>(root, R.id.link_image)
                    if (linkImage != null) {
                        // The cast requires the inflated layout's root to be a ConstraintLayout.
                        val rootLayout = root as ConstraintLayout
                        missingId = R.id.progress_bar
                        val progressView = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar)
                        if (progressView != null) {
                            missingId = R.id.ticket_accept_decline_view_14
                            if (ViewBindings.findChildViewById<View>(root, R.id.ticket_accept_decline_view_14) != null) {
                                missingId = R.id.message
                                val descText = ViewBindings.findChildViewById<TextView>(root, R.id.message)
                                if (descText != null) {
                                    missingId = R.id.ticket_id_label
                                    val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.ticket_id_label)
                                    if (titleText != null) {
                                        missingId = R.id.error_view
                                        val errorView = ViewBindings.findChildViewById<View>(root, R.id.error_view)
                                        if (errorView != null) {
                                            binding = TicketFastCodeBinding(
                                                rootLayout,
                                                codeInput,
                                                pasteImage,
                                                linkImage,
                                                progressView,
                                                descText,
                                                titleText,
                                                errorView
                                            )
                                            requiredBinding.apply {
                                                // The input's type, selection, focus and click
                                                // handling are configured before its hint and text
                                                // watcher are set.
                                                setEditText(requiredBinding.inputSequence)
                                                fastCodeTitle.text =
                                                    translator.invoke(AppResources.string.quick_code) as CharSequence?
                                                fastCodeDesc.text =
                                                    translator.invoke(AppResources.string.quick_code_desc) as CharSequence?
                                                ViewUtils.setVisibleOrHidden(qucikcodeLink, false)
                                                // Every change to the input's text reaches this
                                                // WidgetCallback, including the empty text written
                                                // by clear.
                                                ViewUtils.addTextWatcher(inputSequence, WidgetCallback(this, 3))
                                                inputSequence.hint =
                                                    translator.invoke(AppResources.string.insert_quick_code) as CharSequence?
                                                buttonPaste.setOnClickListener(FastCodeClickListener(this@TicketFastCodeWidget, 1))
                                                qucikcodeLink.setOnClickListener(
                                                    MultiActionClickListener(27, this, this@TicketFastCodeWidget)
                                                )
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId names the first view not found.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    private fun setEditText(editText: EditText) {
        // setRawInputType sets the plain text input class without changing any other state of the
        // field.
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(false)
        editText.onFocusChangeListener = FocusChangeListener(this, 7)
        editText.setOnClickListener(FastCodeClickListener(this, 0))

    }

    /**
     * Returns the bound EditText, and throws if read before onFinishInflate has run.
     */
    val input: EditText
        get() = requiredBinding.inputSequence

    /**
     * Resets the entry: empty text, hidden progress and error views, and the widget's own
     * visibility set from visible. For example, clear(false) empties the field and hides the
     * widget.
     */
    fun clear(visible: Boolean) {
        requiredBinding.apply {
            inputSequence.setText("")
            ViewUtils.setVisible(qucikcodeLoading, false)
            ViewUtils.setVisible(qucikcodeError, false)
            ViewUtils.setVisible(this@TicketFastCodeWidget, visible)
        }
    }

    fun setListener(event: EventCallback) {
        this.listener = event
    }
}
