/*
 * Titled text field wrapper in which a subtitle shows the hint, the inner edit field changes
 * background with focus or error, and a title line doubles as the error message. bindHint wires
 * the focus and text listeners. From then on every text change, including those made through
 * setValue or setText, updates value and calls onValueChanged. showError sets hasError so that
 * focus changes no longer repaint the field, until clear() resets it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.AppResources
import app.ui.binding.EditTextBinding
import app.ui.dialogs.TextDebouncer
import app.ui.dialogs.addTextWatcher
import app.ui.dialogs.setVisible

class CommonEditText(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private var binding: EditTextBinding? = null
    private val requireBinding: EditTextBinding get() = binding!!
    var hasError = false
    /**
     * A null resource id translates to an empty string.
     */
    val translator: (Int?) -> String = { id -> if (id != null) context.getString(id) else "" }
    val input: EditText get() = requireBinding.customEditText

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EditTextBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bindHint(hint: String) {
        // Inflates here too when the view was built in code and onFinishInflate never ran.
        if (binding == null)
            binding = EditTextBinding.inflate(LayoutInflater.from(context), this)
        requireBinding.run {
            subtitle.setVisible(hint.isNotEmpty())
            customEditText.showUnfocusedBackground()
            subtitle.text = hint
            customEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasError) {
                    if (hasFocus) {
                        customEditText.updateFocusBackground()
                    } else {
                        customEditText.showUnfocusedBackground()
                    }
                }
            }
            customEditText.addTextWatcher { editable ->
                value = editable.toString()
                onValueChanged?.invoke(editable.toString())
            }
        }
    }

    fun clear() {
        hasError = false
        requireBinding.run {
            title.text = ""
            title.setTextColor(context.getColor(AppResources.color.secondary_text_color))
            // Leaves the field with the focused background, not the unfocused one.
            customEditText.updateFocusBackground()
        }
    }

    fun showError(errorMessage: String) {
        hasError = true
        requireBinding.run {
            title.text = errorMessage
            customEditText.showErrorBackground()
            title.setTextColor(context.getColor(AppResources.color.red_dark))
        }
    }

    fun setValueWithAnimation(value: Any) {
        requireBinding.run {
            // A new TextDebouncer is made on each call and given the text, instead of the text
            // being set directly.
            val debouncer = TextDebouncer(customEditText)
            debouncer.onTextChanged(value.toString())
        }
    }

    fun setValue(value: Any) {
        requireBinding.customEditText.setText(value.toString())
    }

    var value: String? = null
        internal set

    var onValueChanged: ((String) -> Unit)? = null

    fun setText(text: String) {
        requireBinding.customEditText.setText(text)
    }
}
