/*
 * A toolbar control with a deposit label, an account balance line and two status dots.
 * onFinishInflate inflates its layout and looks up five child views one by one, building the
 * binding only when all of them are present; otherwise it throws, naming the first one missing.
 * setBalance rewrites both labels. setNotificationCount shows the green dot when any payment
 * succeeded and the red dot when any did not.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.text.EventDispatcher
import app.config.StringResolver
import app.ui.binding.ToolbarBalanceButtonBinding
import app.ui.dialogs.ViewUtils
import app.ui.payments.ClickActionListener
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PaymentCountUI

class ToolbarBalanceButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: ToolbarBalanceButtonBinding

    /**
     * Set through setClickListener; the button's own click is wired to a ClickActionListener built
     * with this widget in onFinishInflate.
     */
    var onClickListener: ((Any?) -> Unit)? = null

    val translator: (Int) -> String = StringResolver.dispatcher(context)

    fun setClickListener(event: (Any?) -> Unit) {
        onClickListener = event
    }

    fun refreshDepositLabel() {
        binding.depositLabel.text = translator(R.string.label_toolbar_deposit)
    }

    /**
     * This also resets the deposit label, to a different string than refreshDepositLabel uses.
     * Example: a balance of "12.50" gives the translated account label followed by ": 12.50".
     */
    fun setBalance(balance: String) {
        binding.depositLabel.text = translator(R.string.label_deposit)
        binding.accountLabel.text = "${translator(R.string.label_toolbar_account)}: $balance"
    }

    fun setNotificationCount(paymentList: List<PaymentCountUI>) {
        // Each dot is decided on its own, so a mixed list shows both and an empty list hides both.
        ViewUtils.setVisible(binding.viewGreenCircle, paymentList.any { it.isSuccess })
        ViewUtils.setVisible(binding.viewRedCircle, paymentList.any { !it.isSuccess })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_toolbar_balance_button, this, false)
        addView(view)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.layout_toolbar_balance_button_button
        val button = ViewBindings.findChildViewById<Button>(view, R.id.layout_toolbar_balance_button_button)
        // Each nested check sets id to the next view before looking it up, so a null at any level
        // falls through to the throw with id naming that view; a missing account_label, for
        // example, puts its resource name in the message.
        if (button != null) {
            id = R.id.deposit_label
            val depositLabel = ViewBindings.findChildViewById<TextView>(view, R.id.deposit_label)
            if (depositLabel != null) {
                id = R.id.account_label
                val accountLabel = ViewBindings.findChildViewById<TextView>(view, R.id.account_label)
                if (accountLabel != null) {
                    id = R.id.view_green_circle
                    val viewGreenCircle = ViewBindings.findChildViewById<View>(view, R.id.view_green_circle)
                    if (viewGreenCircle != null) {
                        id = R.id.view_red_circle
                        val viewRedCircle = ViewBindings.findChildViewById<View>(view, R.id.view_red_circle)
                        if (viewRedCircle != null) {
                            binding = ToolbarBalanceButtonBinding(
                                view as ConstraintLayout,
                                button,
                                depositLabel,
                                accountLabel,
                                viewGreenCircle,
                                viewRedCircle
                            )
                            binding.button.setOnClickListener(ClickActionListener(this, 1))
                            // Returning here skips the throw below, which runs only when some
                            // lookup returned null.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
