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
     * Assigned in onCreateView and dereferenced with !! in onViewCreated, so it must be set before
     * the view is created.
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
        val view = inflater.inflate(2131558496, container, false)
        // id always holds the view being looked up, so the exception reports the first missing
        // one.
        var id = 2131362025
        val closeImage = ViewBindings.findChildViewById<ImageView>(view, 2131362025)
        if (closeImage != null) {
            id = 2131362031
            val button = ViewBindings.findChildViewById<Button>(view, 2131362031)
            if (button != null) {
                id = 2131362644
                // This view and the ones at 2131363305 and 2131364500 are only required to exist;
                // none is kept in the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, 2131362644) != null) {
                    id = 2131363305
                    if (ViewBindings.findChildViewById<View>(view, 2131363305) != null) {
                        id = 2131363888
                        val firstText = ViewBindings.findChildViewById<TextView>(view, 2131363888)
                        if (firstText != null) {
                            id = 2131363921
                            val secondText = ViewBindings.findChildViewById<TextView>(view, 2131363921)
                            if (secondText != null) {
                                id = 2131364500
                                if (ViewBindings.findChildViewById<View>(view, 2131364500) != null) {
                                    val layout = view as ConstraintLayout
                                    // onViewCreated reads these slots back by cast, so any
                                    // reordering here must keep those casts matching.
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
            // Closing only dismisses; nothing is navigated to.
            this.dismiss()
        }

        // Go to Deposit screen
        (binding32!!.thirdView as Button).setOnClickListener {
            PaymentNavigator.openDeposit(this)
        }
    }
}
