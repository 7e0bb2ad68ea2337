/*
 * Routes values observed from the wallet, withdraw and payment view models into the withdraw
 * dialog's UI, picking the branch by the kind it was built with. Most branches update the wallet
 * info widget held in binding.icon; others open follow-up dialogs, forward errors to handleError,
 * show messages or call back into the view models. Every branch that touches binding uses !!, so
 * it throws if a value arrives after binding is null.
 */
package app.payment.withdraw

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.errors.NoWhenBranchException
import app.errors2.ApiError2
import app.errors2.PaymentError
import app.payments.WalletDepositEvent
import app.payments.WalletEvent
import app.payments.WalletMoreEvent
import app.payments.WalletRefreshEvent
import app.payments.WalletWithdrawEvent
import app.payments.ui.PaymentInstructionFragment
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CancelReservationHelperMessage
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import paymentmethods.BankTransferResult
import paymentmethods.PaymentMethodAdapter
import paymentmethods.PaymentMethodClicked
import paymentmethods.PaymentMethodFakeClicked

class WalletEventHandler(
    private val viewModel: WithdrawDialog,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val myAccount = value as MyAccountUI?
                myAccount?.let {
                    // Balances are redrawn only when both the account and its balance list are
                    // present, while the casino bonus group needs only a non-null account.
                    val list = it.balances
                    if (list != null) {
                        (viewModel.binding!!.icon as WalletInfoWidget2).updateBalances(list, it.isBalanceHidden)
                    }
                }
                if (myAccount != null) {
                    (viewModel.binding!!.icon as WalletInfoWidget2).updateCasinoBonusGroup(myAccount)
                }
            }
            1 -> {
                val profit = value as LifetimeNetProfitUI?
                if (profit != null) {
                    (viewModel.binding!!.icon as WalletInfoWidget2).setTotalBalance(profit)
                }
            }
            // Any emission here, null or not, turns the widget's withdraw state off.
            2 -> {
                val profit = value as LifetimeNetProfitUI?
                (viewModel.binding!!.icon as WalletInfoWidget2).updateWithdrawState(false)
            }
            3 -> {
                val action = value as BankTransferResult
                // A real payment method opens withdraw details with the method's id, display name,
                // image and currency code; a fake one opens payment instructions with the same
                // keys plus TYPE set to WITHDRAW. Any other result does nothing.
                if (action is PaymentMethodClicked) {
                    val bundle = Bundle().apply {
                        putString("PAYMENT_METHOD_ID", action.paymentMethodUI.id)
                        putString("PAYMENT_DISPLAY_NAME", action.paymentMethodUI.displayName)
                        putString("PROVIDER_IMAGE", action.paymentMethodUI.image)
                        putString("CURRENCY", action.paymentMethodUI.currency.alphabeticCode)
                    }
                    // Both dialogs are shown through the main navigator's side fragment manager.
                    viewModel.mainNavigator().let {
                        val fragment = WithdrawDialogFragment()
                        fragment.arguments = bundle
                        fragment.show(it.sideFragmentManager, "WITHDRAW_DETAILS_FRAGMENT")
                    }
                } else if (action is PaymentMethodFakeClicked) {
                    val bundle2 = Bundle().apply {
                        putString("PAYMENT_METHOD_ID", action.paymentMethodUI.id)
                        putString("PAYMENT_DISPLAY_NAME", action.paymentMethodUI.displayName)
                        putString("PROVIDER_IMAGE", action.paymentMethodUI.image)
                        putString("CURRENCY", action.paymentMethodUI.currency.alphabeticCode)
                        putString("TYPE", "WITHDRAW")
                    }
                    viewModel.mainNavigator().let {
                        val fragment2 = PaymentInstructionFragment()
                        fragment2.arguments = bundle2
                        fragment2.show(it.sideFragmentManager, "FAKE_PAYMENT_DETAILS_FRAGMENT")
                    }
                }
            }
            4 -> {
                // Deposit starts the KYC check, withdraw reloads settings, refresh calls
                // refreshWithRetry(false), and more waits on the withdraw state job; any other
                // WalletEvent subtype throws NoWhenBranchException.
                val evt = value as WalletEvent
                if (evt is WalletDepositEvent) {
                    viewModel.walletViewModel.startKycCheck()
                } else if (evt is WalletWithdrawEvent) {
                    viewModel.walletViewModel.reloadSettings()
                } else if (evt is WalletRefreshEvent) {
                    viewModel.walletViewModel.refreshWithRetry(false)
                } else {
                    if (evt !is WalletMoreEvent) {
                        throw NoWhenBranchException(9, false)
                    }
                    viewModel.withdrawViewModel.awaitStateJob()
                }
            }
            5 -> {
                val err = value as PaymentError
                (viewModel.binding!!.icon as WalletInfoWidget2).updateWithdrawState(false)
            }
            6 -> {
                // A null or empty list leaves the checked payment methods untouched.
                val list = value as List<*>?
                if (list != null && list.isNotEmpty()) {
                    viewModel.withdrawViewModel.setCheckedPaymentMethodsIfAny()
                }
            }
            7 -> {
                val err = value as PaymentError
                viewModel.handleError(err)
            }
            8 -> {
                val u = value as Unit?
                (viewModel.binding!!.icon as WalletInfoWidget2).updateHiddenState(false)
            }
            // Clears the hidden state like kind 8 and then also reports the error.
            9 -> {
                val err = value as PaymentError
                (viewModel.binding!!.icon as WalletInfoWidget2).updateHiddenState(false)
                viewModel.handleError(err)
            }
            10 -> {
                val dto = value as CancelReservationUI?
                // Re-enable the filter a second later
                viewModel.lifecycleScope.launch(Dispatchers.Main) {
                    // The coroutine lives in the dialog's lifecycle scope, so if that scope ends
                    // within the second the filter is not re-enabled.
                    delay(1000L)
                    viewModel.paymentViewModel.setFilterEnabled(true)
                }
                (viewModel.binding!!.icon as WalletInfoWidget2).updateHiddenState(false)
                (viewModel.binding!!.icon as WalletInfoWidget2).enableReleaseFunds()
                // The widget is reset either way; a message appears only for a non-null result.
                dto?.let {
                    viewModel.showMessage(
                        CancelReservationHelperMessage.generateMessage(it),
                        false
                    )
                }
            }
            11 -> {
                val err = value as PaymentError
                (viewModel.binding!!.icon as WalletInfoWidget2).updateHiddenState(false)
                (viewModel.binding!!.icon as WalletInfoWidget2).enableReleaseFunds()
                // Only an API error with code PAYMENT_NOT_EXISTS gets the fixed release-funds
                // message, shown as an error; every other error, API or not, goes to handleError.
                if (err is ApiError2) {
                    val status = err.errorResponse.code()
                    if (status == "PAYMENT_NOT_EXISTS") {
                        viewModel.showMessage(
                            viewModel.getErrorMessage(R.string.not_possible_to_release_funds_reservation_changes),
                            true
                        )
                    } else {
                        viewModel.handleError(err)
                    }
                } else {
                    viewModel.handleError(err)
                }
            }
            12 -> {
                val status = value as PaymentStatusUI?
                if (status != null) {
                    // Withdraw statuses appear as notifications and other payment types as plain
                    // messages; the status is then reset, and a null status triggers neither.
                    if (status.paymentType == "WITHDRAW") {
                        viewModel.showNotificationMessage(status.message, status.isError)
                    } else {
                        viewModel.showMessage(status.message, status.isError)
                    }
                    viewModel.withdrawViewModel.resetPaymentStatus()
                }
            }
            else -> {
                // Any other kind submits the list to the adapter of binding.card; if that adapter
                // is not a PaymentMethodAdapter the safe cast yields null and the list is dropped.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                val viewFragment = (viewModel.binding!!.card as RecyclerView).adapter
                val adapter2 = viewFragment as? PaymentMethodAdapter
                adapter2?.submitList(list)
            }
        }
    }
}
