/*
 * A single input row that holds its value in mValue and reports changes through event.
 * initWithHint sets the hint, the green background and the text watcher. setAmount writes a value
 * directly, detaching the watcher around setText so it does not run for that change. The
 * Java-facing companion functions let callers use both without Kotlin extension syntax.
 * onFinishInflate must have built the binding before any of these run.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.AppResources
import app.ui.binding.InputFieldBinding
import be.evvaria.meridianbet.R
import watchers.ChooseTimeTextWatcher

class InputRowWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private var binding: InputFieldBinding? = null
    private val requireBinding: InputFieldBinding get() = binding!!
    /**
     * Within this class only setAmount writes it; value exposes it read-only.
     */
    var mValue = ""
    var event: ((value: Any?) -> Unit)? = null

    /**
     * One watcher instance, kept so setAmount can detach and reattach exactly the listener that
     * initWithHint attached.
     */
    private val textWatcher = ChooseTimeTextWatcher(this, 1)

    val value: String
        get() = mValue

    fun setValidBackground() {
        requireBinding.inputField.background = requireBinding.inputField.context.getDrawable(AppResources.drawable.payment_row_green)
    }

    fun setInvalidBackground() {
        requireBinding.inputField.background = requireBinding.inputField.context.getDrawable(AppResources.drawable.payment_row_red)
    }

    /** The red background of an amount that is not valid (the donation dialog). */
    fun invalidBackground() = setInvalidBackground()

    companion object {
        @JvmStatic
        @JvmName("initWithHintOn")
        fun InputRowWidget.initWithHint(hint: String) {
            // Each call adds the watcher again; a TextView notifies every watcher added, so
            // repeated calls would run it more than once per edit.
            with(requireBinding) {
                inputField.setHintText(hint)
                val temp = inputField.context.getDrawable(AppResources.drawable.payment_row_green)
                inputField.background = temp
                inputField.addTextChangedListener(textWatcher)
            }
        }

        @JvmStatic
        fun InputRowWidget.setAmount(amount: String) {
            with(requireBinding) {
                inputField.removeTextChangedListener(textWatcher)
                mValue = amount
                inputField.setText(amount)
                inputField.setSelection(inputField.length())
                inputField.addTextChangedListener(textWatcher)
                this@setAmount.event?.invoke(amount)
            }
        }

        // The same two, called with the widget as the first argument (the donation dialog).
        @JvmStatic
        fun initWithHint(widget: InputRowWidget, hint: String) = widget.initWithHint(hint)

        @JvmStatic
        fun setInputValue(widget: InputRowWidget, value: String) = widget.setAmount(value)

    }

    /**
     * Inflates the row and binds custom_edit_text; a missing view throws a NullPointerException
     * naming it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_input_row, this, false)
        addView(view)
        val inputField = ViewBindings.findChildViewById<CustomEditText>(view, R.id.custom_edit_text)
        if (inputField == null) {
            val resourceName = view.resources.getResourceName(R.id.custom_edit_text)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = InputFieldBinding(view as ConstraintLayout, inputField)

    }

}
