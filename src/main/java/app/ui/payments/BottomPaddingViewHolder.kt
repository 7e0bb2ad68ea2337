package app.ui.payments

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget

/**
 * Clicks of the verification-code widget: kind 0 is "paste code", which puts the clipboard's text
 * into the code boxes; any other kind is "resend code", which asks the widget's handler to send a
 * new code.
 */
class BottomPaddingViewHolder(private val widget: VerificationCodeWidget, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            val clipboard = widget.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(widget.context)
            if (text != null) {
                widget.setText(text.toString().trim())
            }
        } else {
            widget.eventHandler(VerificationCodeWidget.ACTION_RESEND_CODE)
        }
    }
}
