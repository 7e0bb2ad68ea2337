package app.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.config.StringResolver
import app.ui.dialogs.setVisible
import app.viewmodel.BankAccountViewModel
import be.evvaria.meridianbet.common.R
import callbacks.EventCallback
import extensions.observeLiveData

/**
 * The bottom sheet that adds a bank account: the account form (account number by bank prefix, or
 * IBAN when the configured bank transfer style is "EU"), the primary toggle, and the confirm that
 * sends the account to the server. A player's first account is always primary.
 */
class CreateBankAccountDialog : GeneratedBottomSheetC() {

    var hasBankAccounts: Boolean = false
    var styleCss: String = ""
    var primary: Boolean = false
    var binding: CreateBankAccountBinding? = null

    /** The shown account form (an AddBankAccountView). */
    var accountView: View? = null

    val viewModel: BankAccountViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
        ViewModelLazy(
            BankAccountViewModel::class,
            { ownerLazy.value.viewModelStore },
            CreateBankAccountViewModelFactory(this, ownerLazy),
            { defaultViewModelCreationExtras },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateBankAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val context = requireContext()
        val euStyle = styleCss.equals("EU", ignoreCase = true)
        binding.accountWidget.setVisible(!euStyle)
        binding.accountEuWidget.setVisible(euStyle)
        accountView = if (euStyle) binding.accountEuWidget else binding.accountWidget

        if (!hasBankAccounts) {
            primary = true
        }
        binding.titleText.text = StringResolver.resolve(R.string.bank_account_add_new, context)
        binding.primaryText.text = StringResolver.resolve(R.string.ba_set_as_primary, context)
        binding.cancelButton.text = StringResolver.resolve(R.string.bank_account_cancel, context)
        binding.confirmButton.text = StringResolver.resolve(R.string.bank_account_approve, context)
        binding.imageView.setImageResource(if (primary) R.drawable.select_card_on else R.drawable.select_card_off)
        binding.confirmButton.isEnabled = false

        binding.imageView.setOnClickListener(BankAccountClickListener2(this, 0))
        binding.primaryText.setOnClickListener(BankAccountClickListener2(this, 1))
        binding.cancelButton.setOnClickListener(BankAccountClickListener2(this, 2))
        binding.closeImage.setOnClickListener(BankAccountClickListener2(this, 2))
        binding.confirmButton.setOnClickListener(BankAccountClickListener2(this, 3))

        (accountView as AddBankAccountView).apply {
            setListeners(EventCallback(BankAccountEventHandler(this@CreateBankAccountDialog, 2)))
            setCallback(EventCallback { valid ->
                this@CreateBankAccountDialog.binding?.confirmButton?.isEnabled = valid == true
            })
        }

        // The saved account reaches the stored list, which the accounts screen observes.
        observeLiveData(viewModel.accountLiveData, BankAccountEventHandler(this, 0), BankAccountEventHandler(this, 1))
    }

    fun setLoading(loading: Boolean) {
        binding?.let {
            it.progressBar.setVisible(loading)
            it.confirmButton.setVisible(!loading)
            it.cancelButton.setVisible(!loading)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
