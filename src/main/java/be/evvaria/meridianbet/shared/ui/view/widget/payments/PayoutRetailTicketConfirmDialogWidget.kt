/*
 * Panel for entering a retail payout code. onFinishInflate inflates its layout, fails fast if a
 * required child view is missing, builds the binding, sets translated texts and wires the code
 * field, submit and close controls; the binding is usable only after that. reset and setLoading
 * then switch the overlay over the input, the progress bar and the submit button. ticketId holds
 * the ticket string, which the ticket property reads and writes.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import binding.PayoutRetailTicketConfirmDialogBinding
import app.ui.dialogs.addTextWatcher
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden
import app.home.ClickDispatcher
import app.ui.payments.ClickActionListener
import app.payments.PayoutLambda
import translation.ResourceTranslator

class PayoutRetailTicketConfirmDialogWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Called as a function with a string resource id, and returns the text to display.
     */
    val translator: (Int) -> String = ResourceTranslator(context, 11)
    private lateinit var binding: PayoutRetailTicketConfirmDialogBinding
    internal var listener: ((Any) -> Unit)? = null
    /**
     * Empty until set through ticket or directly; reset(false) clears it again.
     */
    var ticketId = ""

    companion object {
        const val defaultValue = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.payout_retail_ticket_confirm_dialog, this, false)
        addView(view)
        // This view and ticket_accept_decline_view_14 are checked for presence only and are not
        // kept in the binding.
        ViewBindings.findChildViewById<View>(view, R.id.ticket_accept_decline_view_12)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ticket_accept_decline_view_12)))
        val buttonSubmit = ViewBindings.findChildViewById<Button>(view, R.id.button4)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button4)))
        val editTextQuickCode = ViewBindings.findChildViewById<EditText>(view, R.id.code_input)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.code_input)))
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.paste_image)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.paste_image)))
        // The inflated root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val layout = view as ConstraintLayout
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progress_bar)))
        ViewBindings.findChildViewById<View>(view, R.id.ticket_accept_decline_view_14)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ticket_accept_decline_view_14)))
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.ticket_id_label)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ticket_id_label)))
        val viewOverInput = ViewBindings.findChildViewById<View>(view, R.id.error_view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.error_view)))
        binding = PayoutRetailTicketConfirmDialogBinding(
            layout, buttonSubmit, editTextQuickCode, closeButton, progress, titleText, viewOverInput
        )

        // localize
        binding.titleText.setText(translator(R.string.enter_payout_code))
        binding.editTextQuickCode.addTextWatcher(PayoutLambda(binding, 1))
        binding.editTextQuickCode.setHint(translator(R.string.enter_payout_code_input))
        binding.buttonSubmit.setText(translator(R.string.retail_payout))

        // listeners
        binding.buttonSubmit.setOnClickListener(ClickDispatcher(28, this, binding))
        binding.closeButton.setOnClickListener(ClickActionListener(this, 8))
    }

    /**
     * Exposes the code field so callers can read the entered code.
     */
    val input: EditText
        get() = binding.editTextQuickCode

    var ticket: String
        get() {
            return ticketId
        }
        set(value) {
            ticketId = value
        }

    fun setListener(event: (Any) -> Unit) {
        listener = event
    }

    /**
     * reset(true) clears the field, hides the overlay and progress, shows the submit button, keeps
     * ticketId and leaves the panel visible. reset(false) does the same cleanup but also empties
     * ticketId and hides the panel.
     */
    fun reset(retail: Boolean) {
        binding.editTextQuickCode.setText("")
        binding.viewOverInput.setVisible(false)
        binding.progress.setVisible(false)
        binding.buttonSubmit.setVisibleOrHidden(true)
        if (!retail) ticketId = ""
        setVisible(retail)
    }

    /**
     * setLoading(true) shows the overlay and progress bar and hides the submit button;
     * setLoading(false) reverses all three, so this call never shows the button and the progress
     * bar together.
     */
    fun setLoading(loading: Boolean) {
        binding.viewOverInput.setVisible(loading)
        binding.progress.setVisibleOrHidden(loading)
        binding.buttonSubmit.setVisibleOrHidden(!loading)
    }
}
