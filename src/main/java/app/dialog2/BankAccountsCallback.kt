/*
 * Handles one kind of value for the bank accounts dialog, chosen by kind: the bank configuration,
 * the account list, a payment error, a request to open the create-account sheet, or a row action
 * from the adapter. Cases 0 and 1 write state onto the fragment, such as editable, the primary
 * account, selectedIndex and the account list, and then call refreshBankAccounts so the fragment
 * redraws from those fields. Case 3 reads the selectedIndex that case 1 last stored. Row actions
 * either launch a job in the view model's scope or open a bottom sheet through the fragment's
 * navigator.
 */
package app.dialog2

import Logger2.AppConfigHolder
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.bankaccount.BankAccountAction
import app.bankaccount.BankAccountAdapter
import app.bankaccount.DeleteBankAccount
import app.bankaccount.SetPrimaryBankAccount
import app.base.BaseActivity2
import app.errors2.PaymentError
import app.mapper.toCreateValue
import app.payments.BankAccountFragment
import app.payments.ConfigProvider
import app.ui.dialogs.ViewUtils
import app.viewmodel.CreateBankAccountJob
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind fixes which branch of invoke runs for this instance, and p1 is cast to the type that branch
 * expects, so a value of another type throws ClassCastException.
 */
class BankAccountsCallback(val fragment: BankAccountsDialogFragment, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val arg = p1 as BankConfigurationUI?
                val fragment = fragment
                // When the configuration is null, deletion stays allowed, because both editable
                // and the adapter's showDelete default to true.
                fragment.editable = arg?.canDeleteBankAccount ?: true
                // binding6 must already be set or the !! throws. If the list has no adapter yet,
                // only editable is updated before the refresh.
                val adapter = (fragment.binding6!!.listView as RecyclerView).adapter as BankAccountAdapter?
                if (adapter != null) {
                    adapter.showDelete = arg?.canDeleteBankAccount ?: true
                }
                fragment.refreshBankAccounts()
            }

            1 -> {
                // A null or empty list shows the no-data group and hides the data group, so
                // exactly one of the two is visible.
                val bankAccountUI = p1 as List<BankAccountUI>?
                ViewUtils.setVisible(
                    fragment.binding6!!.groupNoData as Group,
                    (bankAccountUI?.size ?: 0) == 0
                )
                ViewUtils.setVisible(
                    fragment.binding6!!.groupDataVisible as Group,
                    (bankAccountUI?.size ?: 0) > 0
                )
                val binding11 = fragment

                // The primary account, if the list has one
                binding11.bankAccount = bankAccountUI?.let { collection ->
                    var item: BankAccountUI? = null
                    // The first account with primary set wins. A list with no primary account, or
                    // a null list, leaves bankAccount null.
                    val iterator2 = collection.iterator()
                    while (iterator2.hasNext()) {
                        val element = iterator2.next()
                        if ((element as BankAccountUI).primary) {
                            item = element
                            break
                        }
                    }
                    item
                }

                val binding12 = fragment
                var count = 0

                // selectedIndex holds the list size, or 0 for a null list. For example, 2 accounts
                // store 2, and case 3 then passes hasBankAccounts = true.
                binding12.selectedIndex = bankAccountUI?.size ?: count
                val binding13 = fragment

                binding13.bankAccounts = bankAccountUI
                // The refresh runs after every field is assigned, so it sees the new list and
                // primary account together.
                fragment.refreshBankAccounts()
            }

            2 -> {
                val error = p1 as PaymentError
                // saveBankAccount runs before the error is shown. The activity is cast with as, so
                // a null activity skips the message.
                fragment.viewModel.saveBankAccount()
                val baseActivity2 = fragment.activity as BaseActivity2?
                if (baseActivity2 != null) {
                    baseActivity2.showError(error)
                }
            }

            3 -> {
                val arg = p1 as Boolean?
                val sFM = fragment.navigator()
                // This depends on selectedIndex from case 1, so it reflects the size of the last
                // list delivered, and is false before any list arrives.
                val showBank = fragment.selectedIndex > 0
                // If there is no initial configuration, an empty style string is passed.
                val config = AppConfigHolder.initialConfiguration?.bankTransferStyleCSS ?: ""
                ConfigProvider().apply {
                    // A non-cancelable DialogFragment is not dismissed by back press or outside
                    // taps.
                    setCancelable(false)
                    hasBankAccounts = showBank
                    styleCss = config
                }.show(sFM.sideFragmentManager, "BOTTOM_SHEET_CREATE_BANK_ACCOUNT")
            }

            4 -> {
                val error = p1 as PaymentError
                val activity = fragment.activity
                // The activity is type-checked here, so a host that is not a BaseActivity2 shows
                // nothing.
                val baseActivity2 = (if (activity is BaseActivity2) activity else null)
                if (baseActivity2 != null) {
                    baseActivity2.showError(error)
                }
            }

            else -> {
                // The default branch takes adapter row actions. Any BankAccountAction other than
                // SetPrimaryBankAccount or DeleteBankAccount throws.
                when (val action = p1 as BankAccountAction) {
                    is SetPrimaryBankAccount -> {
                        // The tapped row's account.
                        val account: BankAccountUI? =
                            action.bankAccount
                        // Tapping the current primary account does nothing, because the ids match.
                        // A null tapped account is also skipped by the let below.
                        if (fragment.bankAccount?.bankAccountId != account?.bankAccountId) {
                            account?.let { selected ->
                                val createValue = selected.toCreateValue()
                                val viewModel = fragment.viewModel
                                // The selected account is converted with toCreateValue and handed
                                // to CreateBankAccountJob, which runs on the IO dispatcher in the
                                // view model's scope.
                                viewModel.viewModelScope.launch(
                                    Dispatchers.IO,
                                    block = CreateBankAccountJob(viewModel, createValue, null)
                                )
                            }
                        }
                    }

                    is DeleteBankAccount -> {
                        val sFM = fragment.navigator()
                        val account = action.bankAccount
                        // Nothing is deleted here. The chosen account is passed as currentAccount
                        // to a non-cancelable sheet.
                        BankAccountFragment().apply {
                            setCancelable(false)
                            currentAccount = account
                        }.show(sFM.sideFragmentManager, "BOTTOM_SHEET_CHOOSE_BANK_ACCOUNT")
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
