/*
 * Handles clicks on the withdraw dialog's buttons by action code: submitting the withdrawal
 * (possibly behind a check-in flow), dismissing the dialog, or filling the amount field from the
 * fragment's amount and minimumAmount.
 */
package app.payment.withdraw

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.betting.notify.CheckInFlowRegistry
import app.config.MoneyFormatter
import app.ui.binding.ButtonFormBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.Strings

class WithdrawButtonClickListener(
    private val fragment: WithdrawDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // isBusy works as a 300 ms debounce: taps within that window do nothing, and the
                // flag is cleared by a coroutine on the fragment's lifecycle scope.
                if (!fragment.isBusy) {
                    fragment.isBusy = true
                    // Ignore further clicks for a short moment
                    fragment.lifecycleScope.launch {
                        delay(300L)
                        fragment.isBusy = false
                    }
                    fragment.view?.let { v ->
                        fragment.activity?.let { context -> ViewUtils.hideKeyboard(context, v) }
                    }

                    // When the registration check-in entry is registered, loading is shown and the
                    // check-in flow is started instead of submitting; otherwise the withdrawal is
                    // submitted at once.
                    if (CheckInFlowRegistry.flows.contains(FastRegisterCheckUI.CheckInRegisterUI)) {
                        fragment.setLoading(true)
                        val sendable = fragment.paymentAmountViewModel
                        // A missing user id is sent as an empty string.
                        val userId = (Strings.userId?.toString()).orEmpty()
                        val event = StartCheckInFlowModel("example-br-self", userId)
                        sendable.startCheckInFlow(event)
                    } else {
                        fragment.submitWithdrawal()
                    }
                }
            }
            1 -> {
                fragment.dismiss()
            }
            2 -> {
                fragment.dismiss()
            }
            else -> {
                // A positive minimumAmount caps the value at the smaller of it and amount, while
                // zero or negative leaves amount as is; e.g. minimumAmount 50 and amount 80 give
                // 50.
                val d = fragment.minimumAmount
                val capped = if (d <= 0.0) fragment.amount else {
                    val a = fragment.amount
                    if (a < d) a else d
                }
                // On first load the text goes through MoneyFormatter; afterwards toInt truncates
                // it to a whole number, so 49.9 becomes "49".
                val second = (fragment.binding!!.amountRow as ButtonFormBinding).amountInput
                (second as PaymentAmountRowWidget).setText(
                    if (fragment.isFirstLoad) MoneyFormatter.format(capped) else capped.toInt().toString()
                )
            }
        }
    }
}
