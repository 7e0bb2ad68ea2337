/*
 * Routes observer callbacks for a DepositDialogFragment to UI updates, choosing the action by the
 * caseIndex fixed at construction and casting the untyped argument to the type that case expects.
 * Its cases open the next payment screen for a chosen method and refresh the method list. Others
 * show payment status and errors, react to wallet widget events, or update the WalletInfoWidget2
 * in binding.fourthView with balances, profit, withdraw and hidden states. Many cases cast
 * fourthView to WalletInfoWidget2 on every call, so that view must be of that type.
 */
package app.payments.ui

import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.errors2.ApiError2
import app.errors2.MainLimitNotSet
import app.errors2.PaymentError
import app.payments.WalletDepositEvent
import app.payments.WalletEvent
import app.payments.WalletMoreEvent
import app.payments.WalletRefreshEvent
import app.payments.WalletWithdrawEvent
import app.viewmodel.CasinoGameViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CancelReservationHelperMessage
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import paymentmethods.BankTransferResult
import paymentmethods.PaymentMethodAdapter
import paymentmethods.PaymentMethodClicked
import paymentmethods.PaymentMethodFakeClicked

class PaymentFlowEventHandler(
    private val owner: DepositDialogFragment,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as BankTransferResult
                // Only the two clicked-event kinds act here, and any other BankTransferResult
                // falls into the empty else branch.
                when (p1) {
                    is PaymentMethodClicked -> {
                        val bundle = Bundle().apply {
                            putString("PAYMENT_METHOD_ID", p1.paymentMethodUI.id)
                            putString("PAYMENT_DISPLAY_NAME", p1.paymentMethodUI.displayName)
                            putString("PROVIDER_IMAGE", p1.paymentMethodUI.image)
                            putString("CURRENCY", p1.paymentMethodUI.currency.alphabeticCode)
                        }
                        // Coinspaid methods open PaymentMethodDialogFragment and all others open
                        // DepositDialog. Both get the same four arguments and are shown on the
                        // side fragment manager.
                        if (p1.paymentMethodUI.isCoinspaid()) {
                            PaymentMethodDialogFragment().apply {
                                arguments = bundle
                            }.show(owner.mNavigationController.sideFragmentManager, "DEPOSIT_DETAILS_CRYPTO_FRAGMENT")
                        } else {
                            DepositDialog().apply {
                                arguments = bundle
                            }.show(owner.mNavigationController.sideFragmentManager, "DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")
                        }
                    }
                    is PaymentMethodFakeClicked -> {
                        val bundle = Bundle().apply {
                            putString("PAYMENT_METHOD_ID", p1.paymentMethodUI.id)
                            putString("PAYMENT_DISPLAY_NAME", p1.paymentMethodUI.displayName)
                            putString("PROVIDER_IMAGE", p1.paymentMethodUI.image)
                            putString("CURRENCY", p1.paymentMethodUI.currency.alphabeticCode)
                            // Only the fake-click path adds TYPE, and it is always DEPOSIT. That
                            // path always opens PaymentInstructionFragment.
                            putString("TYPE", "DEPOSIT")
                        }
                        PaymentInstructionFragment().apply {
                            arguments = bundle
                        }.show(
                            owner.mNavigationController.sideFragmentManager,
                            "FAKE_PAYMENT_DETAILS_FRAGMENT"
                        )
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                // Whatever the error, the widget is first unhidden and its release-funds control
                // re-enabled, and only then is the message chosen.
                val error = p1 as PaymentError
                (owner.binding.fourthView as WalletInfoWidget2).updateHiddenState(false)
                (owner.binding.fourthView as WalletInfoWidget2).enableReleaseFunds()
                when (error) {
                    is ApiError2 -> if (error.errorResponse.code() == "PAYMENT_NOT_EXISTS") {
                        // An ApiError2 with response code PAYMENT_NOT_EXISTS gets a translated
                        // release-funds message, not the generic error display.
                        owner.showMessage(
                            owner.translate(R.string.not_possible_to_release_funds_reservation_changes),
                            true
                        )
                    } else {
                        owner.showError(error)
                    }
                    else -> owner.showError(error)
                }
            }
            2 -> {
                // If the RecyclerView's adapter is not a PaymentMethodAdapter, the as? cast yields
                // null and the list is dropped. A null list is passed to submitList unchanged.
                p1 as List<PaymentMethodUI>?
                ((owner.binding.firstView as RecyclerView).adapter as? PaymentMethodAdapter)?.submitList(p1)
            }
            3 -> {
                p1 as PaymentStatusUI?
                if (p1 != null) {
                    // WITHDRAW statuses use the notification display and every other type uses the
                    // regular message. Either way, awaitQueueDrain runs afterwards. A null status
                    // does nothing.
                    if (p1.paymentType == "WITHDRAW") {
                        owner.showNotificationMessage(p1.message, p1.isError)
                    } else {
                        owner.showMessage(p1.message, p1.isError)
                    }
                    owner.depositViewModel.awaitQueueDrain()
                }
            }
            4 -> {
                val error = p1 as PaymentError
                // Only MainLimitNotSet reacts: this dialog is dismissed before the limits dialog
                // is shown. All other errors are ignored here.
                when (error) {
                    is MainLimitNotSet -> {
                        owner.dismiss()
                        owner.showLimitsDialog()
                    }
                    else -> {
                    }
                }
            }
            5 -> {
                // More and refresh events go to await calls on the deposit and payments view
                // models. Deposit starts the KYC check, and withdraw reloads settings with false.
                when (p1 as WalletEvent) {
                    is WalletMoreEvent -> owner.depositViewModel.awaitStateJob()
                    is WalletDepositEvent -> {
                        owner.paymentsViewModel.startKycCheck()
                    }
                    is WalletWithdrawEvent -> {
                        owner.paymentsViewModel.reloadSettings(false)
                    }
                    is WalletRefreshEvent -> owner.paymentsViewModel.awaitCollectorJob()
                }
            }
            6 -> {
                // Balances update only when both the account and its balances are non-null, while
                // the bonus groups update for any non-null account.
                p1 as MyAccountUI?
                p1?.balances?.let {
                    (owner.binding.fourthView as WalletInfoWidget2).updateBalances(it, p1.isBalanceHidden)
                }
                if (p1 != null) {
                    (owner.binding.fourthView as WalletInfoWidget2).apply {
                        updateCasinoBonusGroup(p1)
                        updateBonusGroup(p1)
                    }
                }
            }
            7 -> {
                // A null profit leaves the total balance unchanged.
                p1 as LifetimeNetProfitUI?
                p1?.let { (owner.binding.fourthView as WalletInfoWidget2).setTotalBalance(it) }
            }
            8 -> {
                // The profit value is not read. Any result, even null, turns the withdraw state
                // off, just as case 9 does for errors.
                p1 as LifetimeNetProfitUI?
                (owner.binding.fourthView as WalletInfoWidget2).updateWithdrawState(false)
            }
            9 -> {
                p1 as PaymentError
                (owner.binding.fourthView as WalletInfoWidget2).updateWithdrawState(false)
            }
            10 -> {
                // collectStateJob runs only for a non-empty list, so null and empty lists do
                // nothing.
                p1 as List<*>?
                if (p1.isNullOrEmpty().not()) {
                    owner.depositViewModel.collectStateJob()
                }
            }
            11 -> {
                p1 as PaymentError
                owner.showError(p1)
            }
            12 -> {
                // Any argument other than Unit throws at this cast before the widget is unhidden.
                p1 as Unit
                (owner.binding.fourthView as WalletInfoWidget2).updateHiddenState(false)
            }
            13 -> {
                p1 as PaymentError
                (owner.binding.fourthView as WalletInfoWidget2).updateHiddenState(false)
                owner.showError(p1)
            }
            else -> {
                // Every index above 13 lands here, so the argument must be a CancelReservationUI
                // or null.
                p1 as CancelReservationUI?
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    owner.dialogSharedVm.setFilterEnabled(true)
                }
                (owner.binding.fourthView as WalletInfoWidget2).updateHiddenState(false)
                (owner.binding.fourthView as WalletInfoWidget2).enableReleaseFunds()
                // A null reservation result skips the message, but the widget has already been
                // unhidden and release funds re-enabled.
                p1?.let {
                    owner.showMessage(
                        CancelReservationHelperMessage.generateMessage(p1),
                        false
                    )
                }
            }
        }
        return Unit
    }
}
