/*
 * A single-argument callback for the bank-account dialog whose meaning depends on the type code.
 * Type 0 closes the dialog. Type 1 ends loading and shows a payment error. Type 2 opens the bank
 * chooser. Any other type applies the chosen bank to the account form, which closes the loop with
 * the chooser.
 */
package app.payments

import app.base.BaseActivity2
import app.errors2.PaymentError
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI

class BankAccountEventHandler(
    private val dialog: ConfigProvider,
    private val type: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (type) {
            // This branch yields the result of dismiss(), while the other branches return Unit.
            0 -> dialog.dismiss()
            1 -> {
                // Any argument that is not a PaymentError throws ClassCastException here.
                val throwable = p1 as PaymentError
                dialog.setLoading(false)
                (dialog.activity as BaseActivity2?)?.showError(throwable)
                return Unit
            }
            2 -> {
                val event = p1 as ChooseBankEvent
                when (event) {
                    is OpenChooseBank -> {
                        val selectBank = ChooseBankBottomSheet()
                        // A null id becomes -1, the chooser's default.
                        selectBank.selectedBankId = event.selectedBankId ?: -1
                        // The type-3 handler later sends the picked bank back into this same
                        // dialog's account view.
                        selectBank.onBankSelected = BankAccountEventHandler(dialog, 3)
                        selectBank.show(dialog.parentFragmentManager, "ChooseBankBottomSheet")
                    }
                    is BankAccountValidateEvent -> {}
                    is BankAccountClearEvent -> {}
                }
                return Unit
            }
            else -> {
                val item = p1 as BankConfigItemUI
                (dialog.accountView as AddBankAccountView?)?.setBank(item)
                return Unit
            }
        }
    }
}
