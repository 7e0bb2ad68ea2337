/*
 * Shows the confirmation dialog that follows a forgot-password request. onCreateView inflates the
 * layout, checks that the required child views exist and stores five of them in a WebCardBinding;
 * onViewCreated then fills in texts and click handlers from that binding, so it depends on
 * onCreateView having returned normally. The RESET_WITH_EMAIL argument picks the email or the SMS
 * wording, and the OK button and header icon both dismiss the dialog.
 */
package account.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.PaymentDialogFragment
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.WebCardBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.login.LoginHeaderImageWidget

class ForgotPasswordDialog2 : PaymentDialogFragment() {

    /**
     * Null until onCreateView finds every required view; onViewCreated dereferences it with !! and
     * so fails if it was never set.
     */
    var binding: WebCardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog is created; STYLE_NO_TITLE
        // removes the dialog's title area.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_forgot_password_sent, container, false)
        // id always holds the resource being looked up, so if a lookup fails the exception below
        // names that view; a missing sent_title, for example, reports its resource name.
        var id = R.id.layout_enable_notification_button
        val button = ViewBindings.findChildViewById<Button>(view, id)
        if (button != null) {
            id = R.id.header_block
            val headerView = ViewBindings.findChildViewById<View>(view, id)
            if (headerView != null) {
                val header = ItemLayoutBinding.bind(headerView)
                id = R.id.sent_image
                // sent_image and reset_header_image are only checked for presence; neither is
                // stored in the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.reset_header_image
                    if (ViewBindings.findChildViewById<LoginHeaderImageWidget>(view, id) != null) {
                        id = R.id.sent_title
                        val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (titleText != null) {
                            id = R.id.code_description_text
                            val messageText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (messageText != null) {
                                val layout = view as ConstraintLayout
                                // header goes to thirdChild, the OK button to firstChild.
                                binding = WebCardBinding(layout, header, button, titleText, messageText, 5)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that missing view's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // No arguments bundle means the email wording; a bundle without the key makes getBoolean
        // return false, which selects the SMS wording.
        val resetWithEmail = if (arguments != null) arguments.getBoolean("RESET_WITH_EMAIL") else true
        binding!!.let {
            // These casts mirror the slots filled in onCreateView: thirdView is the header,
            // firstView the OK button, secondView the title and fourthView the message.
            val header = it.thirdView as ItemLayoutBinding
            val okButton = it.firstView as Button
            header.title.text = getErrorMessage(R.string.forgot_password)
            (it.secondView as TextView).text = if (resetWithEmail) getErrorMessage(R.string.check_email)
            else getErrorMessage(R.string.check_sms)

            (it.fourthView as TextView).text = getErrorMessage(if (resetWithEmail) R.string.email_sent_instructions
            else R.string.sms_sent_instructions)
            okButton.text = getErrorMessage(R.string.button_ok)

            okButton.setOnClickListener {
                dismiss()
            }

            header.icon.setOnClickListener {
                dismiss()
            }
        }
    }
}
