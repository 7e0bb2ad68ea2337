/*
 * Collects a six-character verification code. The whole code is typed into a single input field,
 * and each change in its text copies the newest character, uppercased, into the matching one of
 * six digit fields and empties the field after it. When the sixth field gets text, the keyboard is
 * hidden and onCodeComplete receives the six fields joined together. setText fills the input one
 * character at a time so that the same distribution runs for every position.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.login

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.signin.VerificationCallbacks
import app.ui.binding.VerificationLoginBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.R

class VerificationLoginWidget : ConstraintLayout {

    /**
     * Called with getFullCode() once the sixth field receives text; if it is unset, completion is
     * ignored.
     */
    var onCodeComplete: VerificationCallbacks? = null
    var _binding: VerificationLoginBinding? = null
    private val binding: VerificationLoginBinding
        get() = _binding!!

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    override fun onFinishInflate() {
        val view = LayoutInflater.from(context).inflate(R.layout.verification_login, this, false)
        addView(view)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val digit1 = ViewBindings.findChildViewById<EditText>(view, R.id.digit1) ?: missingView(R.id.digit1)
        val digit2 = ViewBindings.findChildViewById<EditText>(view, R.id.digit2) ?: missingView(R.id.digit2)
        val digit3 = ViewBindings.findChildViewById<EditText>(view, R.id.digit3) ?: missingView(R.id.digit3)
        val digit4 = ViewBindings.findChildViewById<EditText>(view, R.id.digit4) ?: missingView(R.id.digit4)
        val digit5 = ViewBindings.findChildViewById<EditText>(view, R.id.digit5) ?: missingView(R.id.digit5)
        val digit6 = ViewBindings.findChildViewById<EditText>(view, R.id.digit6) ?: missingView(R.id.digit6)
        val input = ViewBindings.findChildViewById<EditText>(view, R.id.verification_login_input) ?: missingView(R.id.verification_login_input)
        // This view is only checked for presence; it is not part of the binding.
        if (ViewBindings.findChildViewById<View>(view, R.id.layout_item_layout_2_view_3) == null) {
            missingView(R.id.layout_item_layout_2_view_3)
        }
        _binding = VerificationLoginBinding(view as ConstraintLayout, digit1, digit2, digit3, digit4, digit5, digit6, input)
        super.onFinishInflate()

        // The hidden input holds the whole code and spreads it over the digit fields
        ViewUtils.addTextWatcher(binding.input1) { distributeCode(it) }

        ViewUtils.addTextWatcher(binding.d1) { }

        ViewUtils.addTextWatcher(binding.d2) { }

        ViewUtils.addTextWatcher(binding.d3) { }

        ViewUtils.addTextWatcher(binding.d4) { }

        ViewUtils.addTextWatcher(binding.d5) { }

        // Only the last field triggers completion; the watchers on the other five fields do
        // nothing.
        ViewUtils.addTextWatcher(binding.d6) { onCodeEntered(it) }

        ViewUtils.clearDrawableColor(binding.d1.background)
        ViewUtils.clearDrawableColor(binding.d2.background)
        ViewUtils.clearDrawableColor(binding.d3.background)
        ViewUtils.clearDrawableColor(binding.d4.background)
        ViewUtils.clearDrawableColor(binding.d5.background)
        ViewUtils.clearDrawableColor(binding.d6.background)
    }

    /**
     * Values other than exactly six characters are ignored. The input is cleared and then grown
     * one character at a time because distributeCode writes only the newest character. For
     * "ab12cd" it sees lengths 1 to 6 in turn and fills the fields with A, B, 1, 2, C and D.
     */
    fun setText(value: String) {
        if (value.length != 6) {
            return
        }

        val characters = value.toCharArray()
        binding.input1.setText("")
        for (char in characters) {
            binding.input1.setText(binding.input1.text.toString() + char)
        }
    }

    /**
     * Writes only the character at index length-1 into the field for that position and empties the
     * next field. Typing a third character sets d3 to code[2] and clears d4; deleting back to two
     * characters rewrites d2 and clears d3. Length 0 clears d1, and lengths above 6 change
     * nothing.
     */
    private fun distributeCode(code: String) {
        when (code.length) {
            0 -> {
                clearText(binding.d1)
            }

            1 -> {
                binding.d1.setText(code[DEFAULT_INDEX].toString().uppercase())
                clearText(binding.d2)
            }

            2 -> {
                binding.d2.setText(code[DEFAULT_INDEX + 1].toString().uppercase())
                clearText(binding.d3)
            }

            3 -> {
                binding.d3.setText(code[DEFAULT_INDEX + 2].toString().uppercase())
                clearText(binding.d4)
            }

            4 -> {
                binding.d4.setText(code[DEFAULT_INDEX + 3].toString().uppercase())
                clearText(binding.d5)
            }

            5 -> {
                binding.d5.setText(code[DEFAULT_INDEX + 4].toString().uppercase())
                clearText(binding.d6)
            }

            6 -> {
                binding.d6.setText(code[DEFAULT_INDEX + 5].toString().uppercase())
            }
        }
    }

    /**
     * Empty text, as when distributeCode clears d6, is skipped, so completion fires only when d6
     * is filled.
     */
    private fun onCodeEntered(code: String) {
        if (code.isNotEmpty()) {
            ViewUtils.hideKeyboard(context, binding.d6)
            onCodeComplete?.invoke(getFullCode())
        }
    }

    /**
     * Fields that are already empty are left untouched.
     */
    private fun clearText(editText: EditText) {
        if (editText.text.isNullOrEmpty().not()) {
            editText.text.clear()
        }
    }

    /**
     * Empty fields add nothing, so the result can be shorter than six characters.
     */
    fun getFullCode(): String {
        return String.format(
            "%s%s%s%s%s%s", binding.d1.text, binding.d2.text, binding.d3.text,
            binding.d4.text, binding.d5.text, binding.d6.text
        )
    }

    companion object {
        /**
         * Base offset for the index into the code in distributeCode.
         */
        const val DEFAULT_INDEX = 0
    }
}
