/*
 * A stake amount input with two buttons and a label, inflated into this layout. At inflation a
 * TextChangeWatcher is attached to the EditText. setAmount and clearInput detach it while they
 * write, so programmatic changes do not reach it, and then reattach it. setup sets the input type
 * and the focus and click listeners, stores stakeType, and gives each button a StakeClickListener
 * built from the binding. Every method that reads binder or input throws until onFinishInflate has
 * run.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import personal.limits.ui.ViewClickListener
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.config.MoneyFormatter
import app.ui.binding.TicketStakeBinding
import app.text.FocusChangeListener
import app.text.TextChangeWatcher
import app.ui.jalvedor.StakeClickListener

class TicketStakeWidget(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Starts as an empty string; setup may replace it with null.
     */
    var stakeType: String? = ""
    /**
     * Kept in a field so the same instance can be removed and re-added.
     */
    private val textWatcher = TextChangeWatcher(this, 6)
    private var binding: TicketStakeBinding? = null
    private val binder: TicketStakeBinding get() = binding!!

    var listener: ((Any?) -> Unit)? = null
    /**
     * Throws before inflation because binder uses !!.
     */
    val input: EditText get() = binder.editTextStake

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_ticket_stake, this, false)
        addView(view)
        // id follows each lookup so the exception names the first view that was missing.
        var id = R.id.layout_ticket_stake_first_button
        val firstButton = ViewBindings.findChildViewById<Button>(view, R.id.layout_ticket_stake_first_button)
        if (firstButton != null) {
            id = R.id.layout_ticket_stake_second_button
            val secondButton = ViewBindings.findChildViewById<Button>(view, R.id.layout_ticket_stake_second_button)
            if (secondButton != null) {
                id = R.id.edit_text_stake
                val editTextStake = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_stake)
                if (editTextStake != null) {
                    id = R.id.layout_ticket_stake_label
                    val label = ViewBindings.findChildViewById<TextView>(view, R.id.layout_ticket_stake_label)
                    if (label != null) {
                        binding = TicketStakeBinding(
                            view as ConstraintLayout, firstButton, secondButton, editTextStake, label
                        )
                        // The watcher is attached only after binding exists.
                        binder.editTextStake.addTextChangedListener(textWatcher)
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Returns the raw text without parsing it.
     */
    private fun getStakeValue(): String = binder.editTextStake.text.toString()

    private fun setEditText(input: EditText) {
        input.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setTextIsSelectable(false)
            setOnFocusChangeListener(FocusChangeListener(this@TicketStakeWidget, 9))
            setOnClickListener(ViewClickListener(this@TicketStakeWidget, 19))
        }
    }

    private fun setType(type: String?) {
        stakeType = type
    }

    /**
     * Alias that delegates to clearInput.
     */
    fun clear() = clearInput()

    /**
     * Alias that delegates to setAmount.
     */
    fun setValue(data: Double) = setAmount(data)

    /**
     * Empties the field without notifying the watcher.
     */
    fun clearInput() {
        input.removeTextChangedListener(textWatcher)
        input.setText("")
        input.addTextChangedListener(textWatcher)
    }

    fun setup(data: String?) {
        setEditText(binder.editTextStake)
        setType(data)
        val stakeBinding = binder
        // Each call to setup replaces both button listeners. Both are built from the same binding,
        // and the second button is wired first.
        stakeBinding.secondButton.setOnClickListener(StakeClickListener(stakeBinding, 0))
        stakeBinding.firstButton.setOnClickListener(StakeClickListener(stakeBinding, 1))
    }

    fun setLabel(data: String?) {
        binder.label.text = data
    }

    /**
     * Writes MoneyFormatter's text for data with the watcher detached. Unlike
     * TicketPaymentFieldWidget.setData, it does not first compare with the current text.
     */
    fun setAmount(data: Double) {
        input.removeTextChangedListener(textWatcher)
        binder.editTextStake.setText(MoneyFormatter.format(data))
        // Puts the cursor at the end, so further typing appends to the formatted amount.
        input.setSelection(input.text.length)
        input.addTextChangedListener(textWatcher)
    }
}
