/*
 * Fills the withdraw amount from a list of preset amounts when a quick-amount button is tapped.
 * Each click first marks the tapped button as selected by its tag, then writes the chosen preset
 * into the amount input as text.
 */
package app.payment.withdraw

import android.view.View
import app.ui.binding.ButtonFormBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget

class QuickAmountClickListener(
    private val fragment: WithdrawDialogFragment,
    private val items: List<Number>,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Actions 0, 1 and 2 pick the preset at that index and any other action picks index 3, so
        // with action 2 the input receives doubleAt(2, items) as text.
        when (action) {
            0 -> {
                fragment.selectButtonByTag(view.tag)
                // binding is dereferenced with !!, so a tap after it is cleared throws a
                // NullPointerException.
                val second = (fragment.binding!!.amountRow as ButtonFormBinding).amountInput
                (second as PaymentAmountRowWidget).setText(WithdrawDialogFragment.doubleAt(0, items).toString())
            }
            1 -> {
                fragment.selectButtonByTag(view.tag)
                val second = (fragment.binding!!.amountRow as ButtonFormBinding).amountInput
                (second as PaymentAmountRowWidget).setText(WithdrawDialogFragment.doubleAt(1, items).toString())
            }
            2 -> {
                fragment.selectButtonByTag(view.tag)
                val second = (fragment.binding!!.amountRow as ButtonFormBinding).amountInput
                (second as PaymentAmountRowWidget).setText(WithdrawDialogFragment.doubleAt(2, items).toString())
            }
            else -> {
                fragment.selectButtonByTag(view.tag)
                val second = (fragment.binding!!.amountRow as ButtonFormBinding).amountInput
                (second as PaymentAmountRowWidget).setText(WithdrawDialogFragment.doubleAt(3, items).toString())
            }
        }
    }
}
