/*
 * Checkbox row that keeps its own checked flag, draws a matching on or off icon, and shows a label
 * with one substring underlined and colored as a link. setLinkedText sets both the state and the
 * label. A tap on the icon flips the flag, redraws the icon and reports the new value through
 * onCheckBoxClick. A tap on the label reports the stored extra string through onTextClick. The
 * binding exists only after onFinishInflate, so calling setLinkedText or updateIcon before that
 * throws.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.AppResources
import app.ui.binding.CommonCheckBoxBinding

class CommonCheckBoxWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private var binding: CommonCheckBoxBinding? = null
    private val requireBinding: CommonCheckBoxBinding get() = binding!!

    private var checked = false

    private var extraText: String? = null

    var onCheckBoxClick: ((Boolean) -> Unit)? = null
    var onTextClick: ((String?) -> Unit)? = null

    fun getValue(): Boolean {
        return checked
    }

    fun setLinkedText(text: String, linkedText: String?, extra: String?, isChecked: Boolean) {
        checked = isChecked
        extraText = extra
        updateIcon()
        val safeLink = linkedText ?: ""
        val messageLabel = text

        val textView = requireBinding.text
        val textColor = AppResources.color.all_secure_check_box
        val linkColor = AppResources.color.green_17BB00
        val foundIndex = messageLabel.indexOf(safeLink)
        val startIndex = foundIndex.coerceAtLeast(0)
        val endIndex = if (foundIndex < 0) startIndex else startIndex + safeLink.length

        textView.setTextColor(textView.context.getColor(textColor))
        val spannableString = SpannableString(messageLabel)

        val underlineSpan = UnderlineSpan()
        spannableString.setSpan(
            underlineSpan,
            startIndex,
            endIndex,
            0
        )
        val colorSpan = ForegroundColorSpan(textView.context.getColor(linkColor))
        spannableString.setSpan(
            colorSpan,
            startIndex,
            endIndex,
            0
        )

        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
    }

    fun updateIcon() {
        requireBinding.icon.setImageResource(
            if (checked)
                AppResources.drawable.ic_checkbox_on
            else
                AppResources.drawable.ic_checkbox_off)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CommonCheckBoxBinding.inflate(LayoutInflater.from(context), this, true)
        requireBinding.icon.setOnClickListener {
            // The flag is flipped first so that the icon and the callback both see the new value.
            checked = !checked
            updateIcon()
            onCheckBoxClick?.invoke(checked)
        }
        requireBinding.text.setOnClickListener { onTextClick?.invoke(extraText) }
    }

}
