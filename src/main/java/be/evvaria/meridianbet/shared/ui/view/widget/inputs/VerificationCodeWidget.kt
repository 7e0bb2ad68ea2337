/*
 * Builds a six-box verification code entry on an inflated layout whose child views are looked up
 * and wrapped in a binding during init. Text reaching distributeDigits is spread one uppercased
 * character per box, so each new character lands in the next box and the box after it is cleared.
 * The watcher on the box that takes the sixth character hides the keyboard once that box has a
 * character. It also tells codeCompleteListener whether the six boxes joined by fullCode make six
 * characters. setText feeds a whole code in one character at a time, so this chain runs for each
 * character.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import callbacks.EventCallback
import app.text.EventDispatcher
import app.config.StringResolver
import app.ticket.listeners.DispatchLambda
import app.ui.MappingLambda
import app.ui.binding.FetchLimitsContinuation
import app.ui.dialogs.addTextWatcher
import app.ui.dialogs.clearDrawableColor
import app.ui.dialogs.hideKeyboard
import app.ui.dialogs.setVisibleOrHidden
import app.ui.dialogs.underline
import app.ui.payments.BottomPaddingViewHolder
import app.ui.payments.UnitCallback
import be.evvaria.meridianbet.common.R

class VerificationCodeWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, defaultValue) {

    private lateinit var binding: FetchLimitsContinuation
    val translator: (Int) -> String = StringResolver.dispatcher(context)
    var codeCompleteListener: EventCallback? = null

    lateinit var eventHandler: (Any?) -> Any?

    init {
        // The layout is inflated with attachToRoot false and then added, so its own root becomes
        // the single child and setUp searches inside it.
        val layout = LayoutInflater.from(context).inflate(R.layout.widget_verification_code, this, false)
        addView(layout)

        setUp(layout)
    }

    private fun setUp(view: View) {
        // Looks up each required child of the inflated layout, failing the same way a generated binding does
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val firstDigit = requireView<EditText>(R.id.digit1)
        val secondDigit = requireView<EditText>(R.id.digit2)
        val thirdDigit = requireView<EditText>(R.id.digit3)
        val fourthDigit = requireView<EditText>(R.id.digit4)
        val fifthDigit = requireView<EditText>(R.id.digit5)
        val sixthDigit = requireView<EditText>(R.id.digit6)
        val codeInput = requireView<EditText>(R.id.verification_login_input)
        val pasteCode = requireView<TextView>(R.id.paste_code_text)
        val resendCode = requireView<TextView>(R.id.resend_code_text)
        // This only checks that the view exists; it is not kept in the binding.
        requireView<View>(R.id.layout_item_layout_2_view_3)
        binding = FetchLimitsContinuation(
            view as ConstraintLayout,
            firstDigit,
            secondDigit,
            thirdDigit,
            fourthDigit,
            fifthDigit,
            sixthDigit,
            codeInput,
            pasteCode,
            resendCode
        )

        binding.i.setOnClickListener(BottomPaddingViewHolder(this, 0))

        binding.j.setOnClickListener(BottomPaddingViewHolder(this, 1))

        binding.h.addTextWatcher {
            distributeDigits(it)
        }

        binding.b.addTextWatcher(MappingLambda(28))

        binding.c.addTextWatcher(MappingLambda(29))

        binding.d.addTextWatcher(UnitCallback(0))

        binding.e.addTextWatcher(UnitCallback(1))

        binding.f.addTextWatcher(UnitCallback(2))

        binding.g.addTextWatcher {
            onCodeUpdated(it)
        }

        binding.b.background.clearDrawableColor()
        binding.c.background.clearDrawableColor()
        binding.d.background.clearDrawableColor()
        binding.e.background.clearDrawableColor()
        binding.f.background.clearDrawableColor()
        binding.g.background.clearDrawableColor()

        binding.i.text = translator(R.string.paste_code)

        binding.j.text = translator(R.string.resend_verification_code)

        binding.i.underline()
        binding.j.underline()
    }

    /**
     * Runs on each change of the box that distributeDigits fills with the sixth character, so
     * emptying that box reports false. Example: boxes A, B, C, D, E, F give fullCode "ABCDEF",
     * length 6, so the listener gets true; if any box is empty the length drops to 5 and it gets
     * false.
     */
    private fun onCodeUpdated(symbol: String) {
        if (symbol.isNotEmpty()) context.hideKeyboard(binding.g)
        codeCompleteListener?.invoke(fullCode.length == 6)
    }

    private fun clearEditText(value: EditText) {
        if (!value.text.isNullOrEmpty()) {
            value.text.clear()
        }
    }

    /**
     * Only the box at index length minus one is filled, and the box after it is emptied, so the
     * boxes follow the text as it grows or shrinks. When "ab" becomes "abc", box d gets "C" and
     * box e is cleared; when it goes back to "ab", c is rewritten with "B" and d is cleared.
     * Lengths above six match no branch and change nothing.
     */
    private fun distributeDigits(code: String) {
        when (code.length) {
            0 -> clearEditText(binding.b)
            1 -> {
                binding.b.setText(code[0].toString().uppercase())
                clearEditText(binding.c)
            }

            2 -> {
                binding.c.setText(code[1].toString().uppercase())
                clearEditText(binding.d)
            }

            3 -> {
                binding.d.setText(code[2].toString().uppercase())
                clearEditText(binding.e)
            }

            4 -> {
                binding.e.setText(code[3].toString().uppercase())
                clearEditText(binding.f)
            }

            5 -> {
                binding.f.setText(code[4].toString().uppercase())
                clearEditText(binding.g)
            }

            6 -> {
                binding.g.setText(code[5].toString().uppercase())
            }
        }
    }

    /**
     * The six boxes are joined in the order distributeDigits fills them, and String.format turns
     * each Editable into its text.
     */
    val fullCode get() = String.format("%s%s%s%s%s%s", binding.b.text, binding.c.text, binding.d.text, binding.e.text, binding.f.text, binding.g.text)

    /** The code the boxes hold. */
    fun getCode(): String = fullCode

    fun setResendVisible(isVisible: Boolean) {
        binding.j.setVisibleOrHidden(isVisible)
    }

    /**
     * Any code that is not exactly six characters is ignored. Each character is appended in its
     * own setText call, so the text grows one character at a time, as when typing. For "123456" on
     * an empty input, distributeDigits sees lengths 1 through 6 and fills the boxes in order.
     */
    fun setText(code: String) {
        if (code.length != 6) return
        code.toCharArray().forEach {
            binding.h.setText(binding.h.text.toString() + it)
        }
    }

    companion object {
        /**
         * The default style attribute passed to ConstraintLayout; 0 means no theme attribute
         * supplies styling.
         */
        private const val defaultValue = 0

        /** What the widget's handler receives when the player asks for a new code. */
        const val ACTION_RESEND_CODE = "ACTION_RESEND_CODE"
    }
}
