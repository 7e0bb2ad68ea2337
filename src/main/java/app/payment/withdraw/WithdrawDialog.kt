/*
 * Shows a dialog that lists withdrawal payment methods under an app bar and a wallet info card.
 * Every FragmentSupplier returns this fragment, so all four view models are scoped to the dialog
 * itself. onCreateView builds the binding, and onViewCreated then reads it with !!, so the view
 * must be created first. onViewCreated routes each state to a numbered WithdrawDialogCallback and
 * then starts loads and triggers. It turns on the filter in paymentViewModel, and onDismiss turns
 * it off again.
 */
package app.payment.withdraw

import app.base2.BaseFragment2
import Logger2.AppConfigHolder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.AppBarBinding
import app.ui.binding.CardProgressBinding
import app.viewmodel.BankAccountViewModel
import app.viewmodel.CasinoViewModel2
import app.viewmodel.LoadSessionContinuation
import app.viewmodel.MainViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.SyncSettingsTask
import app.viewmodel.WaitContinuation
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observers.ObserverUtils
import be.evvaria.meridianbet.R
import paymentmethods.PaymentMethodAdapter

class WithdrawDialog : BaseFragment2() {

    val withdrawViewModel by viewModels<PaymentViewModel>(FragmentSupplier(this, 2))

    val configViewModel by viewModels<BankAccountViewModel>(FragmentSupplier(this, 3))

    val walletViewModel by viewModels<MainViewModel>(FragmentSupplier(this, 0))

    val paymentViewModel by viewModels<CasinoViewModel2>(FragmentSupplier(this, 1))

    /**
     * Stays null until onCreateView finds all three child views; any earlier access through the !!
     * calls below throws.
     */
    var binding: CardProgressBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    // Binds the child views by id; a missing one is reported by its resource name.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_withdraw_methods, container, false)
        val layout = view as ConstraintLayout
        // Holds the id of the view being looked up, so the exception names the first missing one;
        // for example, if the list exists but the wallet card does not, id is wallet_info_card
        // when the lookup fails.
        var id = R.id.payment_methods_list
        val card = ViewBindings.findChildViewById<RecyclerView>(view, R.id.payment_methods_list)
        if (card != null) {
            id = R.id.wallet_info_card
            val icon = ViewBindings.findChildViewById<WalletInfoWidget2>(view, R.id.wallet_info_card)
            if (icon != null) {
                id = R.id.withdraw_app_bar
                val content = ViewBindings.findChildViewById<View>(view, R.id.withdraw_app_bar)
                if (content != null) {
                    // The card, icon and content passed here are cast back to RecyclerView,
                    // WalletInfoWidget2 and AppBarBinding in onViewCreated.
                    binding = CardProgressBinding(layout, card, icon, AppBarBinding.bind(content), 6)
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reverses the setFilterEnabled(true) made at the end of onViewCreated before the
        // dismissal proceeds.
        paymentViewModel.setFilterEnabled(false)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launch LoadSessionContinuation
        withdrawViewModel.viewModelScope.launch(Dispatchers.IO, block = LoadSessionContinuation(withdrawViewModel, null))

        // Post any initial values
        withdrawViewModel.unitResult.postValue(Unit)

        (binding!!.content as AppBarBinding).titleText.text = translate(AppResources.string.label_withdraw)

        (binding!!.icon as WalletInfoWidget2).updateBonusMoneyVisibility()

        // The callbacks differ only by number, and the numbers 0 through 13 are each used once
        // across these observers, the adapter and the wallet widget.
        ObserverUtils.observeResource(this, walletViewModel.myAccountState, WithdrawDialogCallback(this, 0), WithdrawDialogCallback(this, 7))

        ObserverUtils.observeResult(this, walletViewModel.historyResult, WithdrawDialogCallback(this, 8), WithdrawDialogCallback(this, 9))

        ObserverUtils.observeResult(this, withdrawViewModel.verifyState, WithdrawDialogCallback(this, 10), WithdrawDialogCallback(this, 11))

        ObserverUtils.observeResource(this, withdrawViewModel.depositResult, WithdrawDialogCallback(this, 12))

        ObserverUtils.observeResult(this, withdrawViewModel.notifyEvent, WithdrawDialogCallback(this, 13))

        ObserverUtils.observeResource(this, walletViewModel.accountState, WithdrawDialogCallback(this, 1))

        ObserverUtils.observeResource(this, walletViewModel.themeResult, WithdrawDialogCallback(this, 2), WithdrawDialogCallback(this, 5))

        ObserverUtils.observeResult(this, withdrawViewModel.withdrawState, WithdrawDialogCallback(this, 6))

        (binding!!.card as RecyclerView).itemAnimator = null
        // Item animations are switched off just above; the adapter reports through callback 3 and
        // is given the WITHDRAW label.
        val paymentMethodAdapter = PaymentMethodAdapter(WithdrawDialogCallback(this, 3), "WITHDRAW")
        (binding!!.card as RecyclerView).adapter = paymentMethodAdapter

        (binding!!.content as AppBarBinding).logoImage.setOnClickListener {
            // Closing through the logo also reaches onDismiss, which disables the filter.
            dismiss()
        }

        // Total balance shows only when initialConfiguration is non-null and lifetimeNetProfitKPI
        // is true; a null configuration gives false.
        binding!!.let { viewBinding ->
            (viewBinding.icon as WalletInfoWidget2).event = WithdrawDialogCallback(this, 4)
            (viewBinding.icon as WalletInfoWidget2).visibleTotalBalance = AppConfigHolder.initialConfiguration?.lifetimeNetProfitKPI == true
        }

        // Launch SyncSettingsTask for withdrawViewModel
        withdrawViewModel.viewModelScope.launch(withdrawViewModel.dispatcher, block = SyncSettingsTask(withdrawViewModel, null))

        // Loading starts only after every observer above is registered.
        walletViewModel.startInitialLoad()

        // Save bank account from configViewModel
        configViewModel.saveBankAccount()

        // Trigger refresh and load events in the withdrawViewModel
        withdrawViewModel.refreshTrigger.postValue(Unit)
        // postValue queues delivery to the main thread, so these triggers reach their observers
        // after onViewCreated returns.
        withdrawViewModel.loadTrigger.postValue(Unit)

        // Launch WaitContinuation for withdrawViewModel
        withdrawViewModel.viewModelScope.launch(Dispatchers.IO, block = WaitContinuation(withdrawViewModel, null))

        walletViewModel.triggerBalanceRefresh()

        // Post some value to the walletViewModel's accountInput
        walletViewModel.accountInput.postValue(Unit)

        // Reload wallet settings
        walletViewModel.reloadSettings(true)

        // Enable filter for paymentViewModel
        paymentViewModel.setFilterEnabled(true)
    }
}
