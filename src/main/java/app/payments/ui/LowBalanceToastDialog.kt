/*
 * Shows a small low-balance notice as a dialog. onCreateView inflates its layout and checks that
 * every required view exists, and onViewCreated fills the texts through translate and wires the
 * two actions. The close image dismisses the notice, and the deposit button opens the deposit
 * screen through PaymentNavigator.
 */
package app.payments.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.signin.BaseDialogFragment
import app.ui.PaymentNavigator
import app.ui.binding.WebCardBinding
import be.evvaria.meridianbet.common.R

class LowBalanceToastDialog : BaseDialogFragment() {

    /**
     * Null until onCreateView succeeds; onViewCreated dereferences it with !!, so it relies on
     * that order.
     */
    private var binding32: WebCardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.let { d ->
            d.window?.let { w ->
                w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.low_balance_toast_dialog, container, false)
        // id tracks the view being looked up, so the exception names the first missing one. For
        // example, it reports low_balance_divider when only that view is absent.
        var id = R.id.close_image
        val closeImage = ViewBindings.findChildViewById<ImageView>(view, R.id.close_image)
        if (closeImage != null) {
            id = R.id.low_balance_deposit_button
            val button = ViewBindings.findChildViewById<Button>(view, R.id.low_balance_deposit_button)
            if (button != null) {
                id = R.id.deposit_logo_image
                // This view and the ones at R.id.low_balance_divider and R.id.layout_account_verification_view_7 are only required to exist;
                // none is kept in the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.deposit_logo_image) != null) {
                    id = R.id.low_balance_divider
                    if (ViewBindings.findChildViewById<View>(view, R.id.low_balance_divider) != null) {
                        id = R.id.tv_cookie_description
                        val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cookie_description)
                        if (firstText != null) {
                            id = R.id.title
                            val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                            if (secondText != null) {
                                id = R.id.layout_account_verification_view_7
                                if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7) != null) {
                                    val layout = view as ConstraintLayout
                                    // onViewCreated reads the close image as firstView and the
                                    // button as thirdView, and sets texts on secondView and
                                    // fourthView.
                                    binding32 = WebCardBinding(layout, closeImage, button as View, firstText, secondText, 2)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding32!!.fourthView as TextView).text = translate(R.string.low_balance_label)
        (binding32!!.secondView as TextView).text = translate(R.string.low_balance_description)
        (binding32!!.thirdView as Button).text = translate(R.string.deposit_now)

        // Close dialog
        (binding32!!.firstView as ImageView).setOnClickListener {
            this.dismiss()
        }

        // Go to Deposit screen
        (binding32!!.thirdView as Button).setOnClickListener {
            // The notice stays open here; only the close image dismisses it.
            PaymentNavigator.openDeposit(this)
        }
    }
}
