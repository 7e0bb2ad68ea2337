/*
 * Handles the results that drive BankAccountFragment, choosing the behaviour by kind. Kind 0
 * receives the account list, stores its primary entry as savedAccount and feeds the list adapter.
 * Kinds 1 and 3 end loading and close the fragment after a save or a delete. Kinds 2 and 4 end
 * loading and show a PaymentError on the hosting activity. Any other kind handles row actions from
 * the adapter, which kind 0 wires up with kind 5.
 */
package app.payments

import app.base.BaseActivity2
import app.bankaccount.BankAccountAction
import app.bankaccount.BankAccountAdapter
import app.bankaccount.DeleteBankAccount
import app.bankaccount.SetPrimaryBankAccount
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import app.errors2.PaymentError

class BankAccountObserver(val owner: BankAccountFragment, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val list = p1 as List<BankAccountUI>?
                var primaryAccount: BankAccountUI? = null
                if (list != null) {
                    // The first account flagged primary wins; a null list, or one with no primary,
                    // leaves savedAccount null.
                    primaryAccount = list.firstOrNull { it.primary }
                }
                val fragment = owner
                fragment.savedAccount = primaryAccount
                val listView = fragment.binding!!.listView
                // The adapter is created only once and captures savedAccount at that moment; later
                // lists only go through submitList.
                if (listView.adapter == null) {
                    listView.adapter = BankAccountAdapter(fragment.savedAccount, BankAccountObserver(fragment, 5))
                }
                val adapter = fragment.binding!!.listView.adapter as BankAccountAdapter?
                adapter?.submitList(list)
            }
            1 -> {
                val fragment = owner
                fragment.setLoading(false)
                fragment.dismiss()
            }
            2 -> {
                val error = p1 as PaymentError
                val fragment = owner
                fragment.setLoading(false)
                val activity = fragment.activity as BaseActivity2?
                activity?.showError(error)
            }
            3 -> {
                val fragment = owner
                fragment.setLoading(false)
                // Clearing currentAccount makes the next confirm click submit a selection rather
                // than delete again.
                fragment.currentAccount = null
                fragment.dismiss()
            }
            4 -> {
                val error = p1 as PaymentError
                val fragment = owner
                fragment.setLoading(false)
                val activity = fragment.activity as BaseActivity2?
                activity?.showError(error)
            }
            else -> {
                val action = p1 as BankAccountAction
                val fragment = owner
                if (action is SetPrimaryBankAccount) {
                    val binding = fragment.binding!!
                    val savedAccount = fragment.savedAccount
                    // Confirm stays disabled when the chosen account is already the saved primary;
                    // for example, ids 7 and 7 give false.
                    val enabled = !(savedAccount != null && savedAccount.bankAccountId == action.bankAccount.bankAccountId)
                    binding.firstButton.isEnabled = enabled
                } else {
                    if (action !is DeleteBankAccount) {
                        throw NoWhenBranchMatchedException()
                    }
                    val bankAccount = action.bankAccount
                    fragment.currentAccount = bankAccount
                    fragment.updateCurrentAccount(bankAccount)
                }
            }
        }
        return Unit
    }
}
