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
    val translator: (Int) -> String = ResourceTranslator(context, 11)
    /**
     * Assigned only in onFinishInflate; every method except the ticket accessors needs inflation
     * to have finished.
     */
    private lateinit var binding: PayoutRetailTicketConfirmDialogBinding
    internal var listener: ((Any) -> Unit)? = null
    /**
     * getTicket and setTicket read and write this same field.
     */
    var ticketId = ""

    companion object {
        const val defaultValue = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view: View =
            LayoutInflater.from(context).inflate(2131559001, this, false)
        addView(view)
        // Looked up only so inflation fails early if this view is missing; the result is not kept.
        ViewBindings.findChildViewById<View>(view, 2131361963)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131361963)))
        val buttonSubmit = ViewBindings.findChildViewById<Button>(view, 2131362084)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362084)))
        val editTextQuickCode = ViewBindings.findChildViewById<EditText>(view, 2131362336)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362336)))
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, 2131362672)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131362672)))
        val layout = view as ConstraintLayout
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, 2131363351)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363351)))
        // Looked up only to require its presence; the result is not kept.
        ViewBindings.findChildViewById<View>(view, 2131363545)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363545)))
        val titleText = ViewBindings.findChildViewById<TextView>(view, 2131364188)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131364188)))
        val viewOverInput = ViewBindings.findChildViewById<View>(view, 2131364520)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131364520)))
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
     * Clearing the input also runs the watcher added on it. The ticket id survives only when
     * retail is true, and the whole widget's visibility follows retail.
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
     * While loading, the overlay covers the input and the progress bar takes the place of the
     * submit button; false reverses all three.
     */
    fun setLoading(loading: Boolean) {
        binding.viewOverInput.setVisible(loading)
        binding.progress.setVisibleOrHidden(loading)
        binding.buttonSubmit.setVisibleOrHidden(!loading)
    }
}
