/*
 * An amount entry field with a label and a separate payment value text, inflated into this layout.
 * A TextChangeWatcher built with this widget is attached to the EditText at inflation. setData
 * replaces the text without notifying the watcher, and skips the write when the current value,
 * once formatted, already equals the new text. showPayment fills the label and the value and
 * configures the EditText's input type and its focus and click listeners. Methods that read binder
 * or input throw until onFinishInflate has run.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import personal.limits.ui.ViewClickListener
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.config.MoneyFormatter
import app.config.StringResolver
import app.ui.binding.TicketPaymentFieldBinding
import app.ui.dialogs.parseDoubleOrZero
import java.util.Timer
import app.text.FocusChangeListener
import app.text.TextChangeWatcher
import payment.PaymentHelper

class TicketPaymentFieldWidget(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val translator = StringResolver.dispatcher(context)
    /**
     * A single instance is kept in a field so that the exact same watcher can be removed and
     * re-added.
     */
    private val textWatcher = TextChangeWatcher(this, 5)
    private var binding: TicketPaymentFieldBinding? = null
    private val binder: TicketPaymentFieldBinding get() = binding!!
    var paymentHelper: PaymentHelper? = null
    var timer: Timer? = null
    var listener: ((Any?) -> Unit)? = null

    /**
     * Throws before inflation because binder uses !!.
     */
    val input: EditText get() = binder.editTextPayment

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_ticket_payment_field, this, false)
        addView(view)
        // id follows each lookup so the exception names the first view that was missing.
        var id = R.id.edit_text_payment
        val editTextPayment = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_payment)
        if (editTextPayment != null) {
            val layout = view as ConstraintLayout
            id = R.id.payment_value
            val paymentValue = ViewBindings.findChildViewById<TextView>(view, R.id.payment_value)
            if (paymentValue != null) {
                id = R.id.layout_ticket_payment_button_title
                val label = ViewBindings.findChildViewById<TextView>(view, R.id.layout_ticket_payment_button_title)
                if (label != null) {
                    binding = TicketPaymentFieldBinding(layout, editTextPayment, paymentValue, label)
                    // The watcher is attached only after binding exists.
                    editTextPayment.addTextChangedListener(textWatcher)
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    fun showPayment(data: String?) {
        binder.apply {
            label.setText(translator(R.string.label_payment))
            // A null data clears the value text.
            paymentValue.text = data
        }
        setEditText(binder.editTextPayment)
    }

    private fun setEditText(input: EditText) {
        input.apply {
            // Sets the keyboard type without also replacing the key listener and the
            // transformation, as setInputType would.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setTextIsSelectable(false)
            setOnFocusChangeListener(FocusChangeListener(this@TicketPaymentFieldWidget, 8))
            setOnClickListener(ViewClickListener(this@TicketPaymentFieldWidget, 17))
        }
    }

    fun setData(data: String) {
        binder.editTextPayment.let {
            // Unparseable text counts as zero. If MoneyFormatter formats the parsed value to
            // exactly data, the method returns and the text and cursor stay as they are.
            if (MoneyFormatter.format(it.text.toString().parseDoubleOrZero()) == data) return
            // Detaching the watcher keeps this programmatic write from reaching it.
            it.removeTextChangedListener(textWatcher)
            it.setText(data)
            // Moves the cursor to the end of the new text.
            it.setSelection(data.length)
            it.addTextChangedListener(textWatcher)
        }
    }

    fun setPaymentValue(s: String) {
        // Unlike setData, this leaves the watcher attached, so the change does reach it.
        binder.editTextPayment.setText(s)
    }
}
