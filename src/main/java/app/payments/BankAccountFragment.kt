/*
 * A bottom sheet that lists the user's bank accounts and swaps to a delete confirmation while a
 * current account is set. onCreateView creates the binding. Every other method dereferences it
 * with !!, so each must run after onCreateView. onViewCreated fills in the translated texts,
 * attaches the button listeners and the LiveData observers, and then applies currentAccount.
 * updateCurrentAccount switches between the list and delete layouts and decides whether the first
 * button is enabled. setLoading swaps the buttons for a progress bar.
 */
package app.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.bankaccount.BankAccountAdapter
import app.config.StringResolver
import app.ui.binding.ContentSwitcherBinding
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden
import app.viewmodel.BankAccountViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import extensions.observeLiveData

class BankAccountFragment : GeneratedBottomSheetA() {

    var binding: ContentSwitcherBinding? = null

    /**
     * Compared with the adapter's selection to tell whether the chosen account differs from this
     * one.
     */
    var savedAccount: BankAccountUI? = null

    /**
     * A non-null value means the delete confirmation is on screen instead of the list.
     */
    var currentAccount: BankAccountUI? = null

    val viewModel by viewModels<BankAccountViewModel>()

    val selectedAccount: BankAccountUI?
        get() {
            // Null when the list has no BankAccountAdapter attached.
            val state = (binding!!.listView.adapter as BankAccountAdapter?)?.selectedAccount
            return state
        }

    /**
     * Example: with a null account, a saved id of 5 and a selected id of 5, the button is
     * disabled, and a selected id of 7 enables it. A non-null account always enables it.
     */
    fun updateCurrentAccount(account: BankAccountUI?) {
        var shouldEnable = true
        binding!!.subtitleView.text = "(${account?.bankAccountNumber})?"
        currentAccount = account
        binding!!.layoutContentDelete.setVisible(account != null)
        binding!!.layoutList.setVisible(account == null)
        if (account == null) {
            shouldEnable = savedAccount?.bankAccountId != selectedAccount?.bankAccountId
        }
        binding!!.firstButton.isEnabled = shouldEnable
    }

    /**
     * The progress bar is passed the opposite flag to both buttons, so the two sides never show
     * together.
     */
    fun setLoading(isLoading: Boolean) {
        binding!!.progressBar.setVisibleOrHidden(isLoading)
        binding!!.secondButton.setVisibleOrHidden(!isLoading)
        binding!!.firstButton.setVisibleOrHidden(!isLoading)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ContentSwitcherBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The translation lambda captures the context once for all the label lookups below.
        val translate = { id: Int -> StringResolver.getString(id, context) }

        binding!!.filterWidget.text = translate(R.string.ba_bank_accounts)
        binding!!.tabFilter.text = translate(R.string.ba_bank_accounts_title)
        binding!!.dividerView.text = translate(R.string.ba_bank_accounts_desc)

        binding!!.firstButton.text = translate(R.string.bank_account_approve)
        binding!!.secondButton.text = translate(R.string.bank_account_cancel)

        binding!!.titleView.text = translate(R.string.ba_delete_account)
        binding!!.exclusionWidget.text = translate(R.string.ba_are_you_sure)

        binding!!.secondButton.setOnClickListener(BankAccountClickListener(this, 0))

        binding!!.firstButton.setOnClickListener(BankAccountClickListener(this, 1))

        observeLiveData(viewModel.accountResult, BankAccountObserver(this, 0))

        observeLiveData(viewModel.saveResult, BankAccountObserver(this, 1), BankAccountObserver(this, 2))

        observeLiveData(viewModel.loadingLiveData, BankAccountObserver(this, 3), BankAccountObserver(this, 4))

        // currentAccount may have been set before the view existed, so the layouts are synced to
        // it here.
        updateCurrentAccount(currentAccount)
    }

}
