/*
 * Runs the deposit screen as a full dialog. It inflates the payment-methods layout and wires three
 * view models, all kept in this fragment's own store. Their LiveData and event streams drive the
 * loader, toasts, dialogs and the method list. onCreateView must succeed before anything reads
 * binding, and onViewCreated registers every observer before it fires the load requests. Most
 * outcomes go to PaymentFlowEventHandler with a case number, and the dialogSharedVm filter is
 * switched on at the end of onViewCreated and off again in onDismiss.
 */
package app.payments.ui

import app.ui.dialogs.showCustomToastDialog
import app.ui.dialogs.showConfirmDialog
import paymentmethods.BankTransferResult
import app.base.BaseActivity2
import app.config.StringResolver
import app.base.PaymentDialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import paymentmethods.PaymentMethodAdapter
import Logger2.AppConfigHolder
import app.analytics.FirebaseAnalyticsHolder
import app.ui.PaymentNavigator
import app.ui.binding.AppBarBinding
import app.ui.binding.WebCardBinding
import app.ui.extensions.toast
import app.observers.observeEvent
import extensions.observeLiveData
import app.viewmodel.CasinoGameViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.WaitContinuation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a

class DepositDialogFragment : PaymentDialogFragment() {
    /**
     * Set only in onCreateView; the binding getter below throws a NullPointerException if it is
     * read before that, so every use must come after the view exists.
     */
    private var _binding: WebCardBinding? = null
    val binding: WebCardBinding get() = _binding!!
    /**
     * FragmentProvider returns this fragment for every kind, so this model and the two below share
     * the fragment's ViewModelStore and are cleared with it. The factory is the owner's default
     * one, falling back to the fragment's.
     */
    val paymentsViewModel: MainViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { FragmentProvider(this, 2).invoke() as ViewModelStoreOwner }
        ViewModelLazy(
            MainViewModel::class,
            { ownerLazy.value.viewModelStore },
            {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }
    /**
     * Same store owner as paymentsViewModel; FragmentViewModelLazyFactoryFactory2 picks the
     * factory with the same fallback that is written inline above.
     */
    val depositViewModel: PaymentViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { FragmentProvider(this, 1).invoke() as ViewModelStoreOwner }
        ViewModelLazy(
            PaymentViewModel::class,
            { ownerLazy.value.viewModelStore },
            FragmentViewModelLazyFactoryFactory2(this, ownerLazy),
            { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }
    val dialogSharedVm: CasinoGameViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { FragmentProvider(this, 0).invoke() as ViewModelStoreOwner }
        ViewModelLazy(
            CasinoGameViewModel::class,
            { ownerLazy.value.viewModelStore },
            FragmentViewModelLazyFactoryFactory(this, ownerLazy),
            { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and applies the dialog style before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_deposit_methods, container, false)
        val layout = v as ConstraintLayout
        // id always names the view looked up last, so the exception at the end reports the first
        // one that is missing. For example, a layout without payment_methods_list fails with that
        // name.
        var id = R.id.deposit_app_bar
        val appBarView = ViewBindings.findChildViewById<View>(v, R.id.deposit_app_bar)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            id = R.id.payment_methods_list
            val recycler = ViewBindings.findChildViewById<RecyclerView>(v, R.id.payment_methods_list)
            if (recycler != null) {
                id = R.id.choose_method_label
                val title = ViewBindings.findChildViewById<TextView>(v, R.id.choose_method_label)
                if (title != null) {
                    id = R.id.wallet_info_card
                    val widget = ViewBindings.findChildViewById<WalletInfoWidget2>(v, R.id.wallet_info_card)
                    if (widget != null) {
                        // Slots as onViewCreated reads them: firstView is the list, secondView the
                        // label, thirdView the app bar binding and fourthView the wallet widget.
                        _binding = WebCardBinding(layout, appBar, recycler, title, widget, 5)
                        return layout
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
    }
    override fun onDismiss(dialog: DialogInterface) {
        // Undoes the setFilterEnabled(true) from onViewCreated, so the shared model is reset
        // whenever this dialog is dismissed.
        dialogSharedVm.setFilterEnabled(false)
        super.onDismiss(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        paymentsViewModel.refreshBalance()

        (FirebaseAnalyticsHolder.analytics as FirebaseAnalytics?)?.a(Bundle(), "DepositInitiated")
        (binding.secondView as TextView).text = translate(R.string.choose_payment_method)
        (binding.fourthView as WalletInfoWidget2).updateBonusMoneyVisibility()
        depositViewModel.parseUserObject()



        // postValue hands Unit to the main thread, so the request value is set only after this
        // method returns, by which time the observers below are registered.
        depositViewModel.userRequest.postValue(Unit)

        (binding.thirdView as AppBarBinding).titleText.text = translate(R.string.label_deposit)

        // Progress events show the host activity's loader; the second callback hides it.
        observeEvent(paymentsViewModel.depositProgress, { showProgressloader() }, { hideLoader() })
        // Each new balance is passed on to paymentsViewModel as the dynamic amount.
        observeLiveData(paymentsViewModel.balance, { balance ->
            paymentsViewModel.setDynamicAmount(balance)
        }, { hideLoader() })


        // Expects a DepositMerchantUI and copies its merchantId into paymentsViewModel, which
        // links the two view models.
        observeLiveData(depositViewModel.merchantData, { data ->
            paymentsViewModel.merchantId = (data as DepositMerchantUI).merchantId
        }, { hideLoader() })

        observeLiveData(depositViewModel.depositError, this::onDepositError)

        observeEvent(depositViewModel.depositTokenResult, { result ->
            if ((result as DepositTokenUI).success) {
                paymentsViewModel.setPaymentTransaction(result.data)
            }
        })


        // An error message hides the loader and shows as a toast, if the fragment still has an
        // activity.
        observeLiveData(paymentsViewModel.errorMessage, { }, { str ->
            hideLoader()
            activity?.toast(str.toString())
        })


        // Filter events from paymentsViewModel are applied to depositViewModel's list.
        observeEvent(paymentsViewModel.depositFilter, { data ->
            depositViewModel.filterDeposit(data) })


        // Both fields are checked separately. An outcome that has both codes and an error shows
        // the coupon dialog and then the close confirmation, while a value that is not a
        // DepositOutcomeUI only hides the loader.
        observeEvent(paymentsViewModel.depositResult, { res ->
            hideLoader()
            (res as? DepositOutcomeUI)?.map?.let { showCouponCodeDialog(it) }
            (res as? DepositOutcomeUI)?.depositError?.let { showDepositCloseConfirmationDialog() }
        }, { hideLoader() })


        // Only true shows the success message; false and null do nothing.
        observeLiveData(depositViewModel.depositCompleted, { success ->
            if (success == true) {
                showPostDepositMessage()
            }

        })


        (binding.firstView as RecyclerView).itemAnimator = null

        // Set up the adapter
        val adapter = PaymentMethodAdapter(event = ::onPaymentEventClicked, mode = "DEPOSIT")
        (binding.firstView as RecyclerView).adapter = adapter
        observeEvent(depositViewModel.depositPaymentMethods, { PaymentFlowEventHandler(this, 2).invoke(it) })

        (binding.thirdView as AppBarBinding).logoImage.setOnClickListener {
            // Tapping the logo opens the deposit screen through PaymentNavigator, without
            // dismissing this dialog.
            PaymentNavigator.openDeposit(this)
        }

        (binding.fourthView as WalletInfoWidget2).event = { handleEvent(it) }
        // The wallet shows the account that refreshTrigger loads (case 6) and what Release reserved
        // funds released (its summary, or the refusal: cases 14 and 1), as the withdraw list's does.
        observeEvent(paymentsViewModel.myAccountState, { PaymentFlowEventHandler(this, 6).invoke(it) }, { PaymentFlowEventHandler(this, 11).invoke(it) })
        observeEvent(depositViewModel.verifyState, { PaymentFlowEventHandler(this, 14).invoke(it) }, { PaymentFlowEventHandler(this, 1).invoke(it) })
        // The wallet's reload (case 5, reloadSettings) brings the lifetime net profit: the total shows
        // it (case 7) and its spinner ends (case 8, or 9 on an error), as the withdraw list's does.
        observeEvent(paymentsViewModel.themeResult, { PaymentFlowEventHandler(this, 7).invoke(it); PaymentFlowEventHandler(this, 8).invoke(it) }, { PaymentFlowEventHandler(this, 9).invoke(it) })
        // The wallet area's identity check started or failed: its spinner ends (as the withdraw list's does).
        observeEvent(paymentsViewModel.historyResult, { PaymentFlowEventHandler(this, 12).invoke(it) }, { PaymentFlowEventHandler(this, 13).invoke(it) })
        // The status of the payment left to be checked (WaitContinuation, as the withdraw list starts it) is shown (case 3).
        observeEvent(depositViewModel.depositResult, { PaymentFlowEventHandler(this, 3).invoke(it) })
        // Runs WaitContinuation on the IO dispatcher in depositViewModel's scope, so it is
        // cancelled when that model is cleared along with this fragment.
        depositViewModel.viewModelScope.launch(Dispatchers.IO, block = WaitContinuation(depositViewModel, null))
        (binding.fourthView as WalletInfoWidget2).visibleTotalBalance = AppConfigHolder.initialConfiguration?.lifetimeNetProfitKPI ?: false

        // The requests are fired only after every observer above is registered.
        depositViewModel.paymentMethodsRequest.postValue(Unit)
        depositViewModel.depositLimitsRequest.postValue(Unit)
        depositViewModel.loadPaymentMethods()

        // Marks the deposit flow active before the account and settings loads start.
        paymentsViewModel.setDepositActive(true)
        paymentsViewModel.loadAccount()
        paymentsViewModel.refreshTrigger.postValue(Unit)
        paymentsViewModel.loadDepositSettings()
        dialogSharedVm.setFilterEnabled(true)

    }


    /**
     * All visible texts go through StringResolver with this fragment's context.
     */
    fun translate(resId: Int): String = StringResolver.resolve(resId, context)

    /** The host activity's progress, shown while a deposit step runs. */
    fun showProgressloader() {
        (activity as? BaseActivity2)?.showProgress(true)
    }

    /**
     * Used as the second callback of several observers and on error messages, so the loader is
     * cleared when a step ends or fails.
     */
    fun hideLoader() {
        (activity as? BaseActivity2)?.showProgress(false)
    }

    /** A payment method row was tapped: its deposit form opens (PaymentFlowEventHandler case 0). */
    fun onPaymentEventClicked(event: BankTransferResult) {
        PaymentFlowEventHandler(this, 0).invoke(event)
    }

    /** A tap on the wallet widget (PaymentFlowEventHandler case 5). */
    fun handleEvent(event: Any?) {
        PaymentFlowEventHandler(this, 5).invoke(event)
    }

    /** A deposit error: an unset main limit closes this dialog and opens the limits (case 4). */
    fun onDepositError(error: Any?) {
        PaymentFlowEventHandler(this, 4).invoke(error)
    }

    /** The coupon codes a deposit earned, one a line. */
    fun showCouponCodeDialog(codes: Any?) {
        // A map gives its values one per line, so {a=X1, b=X2} becomes X1 and X2 on two lines. Any
        // other value uses toString, and null gives an empty string.
        val text = (codes as? Map<*, *>)?.values?.joinToString("\n") ?: codes?.toString().orEmpty()
        activity?.let { showCustomToastDialog(it, text) }
    }

    /** Asks before the deposit screen is closed while a deposit is still open. */
    fun showDepositCloseConfirmationDialog() {
        // Without a BaseActivity2 host nothing is shown.
        val host = activity as? BaseActivity2 ?: return
        // Only a confirmation dismisses the dialog, which in turn runs onDismiss and clears the
        // shared filter.
        showConfirmDialog(host, translate(R.string.label_deposit), translate(R.string.low_balance_description), true) { confirmed ->
            if (confirmed) dismiss()
        }
    }

    fun showPostDepositMessage() {
        showMessage(translate(R.string.paying_successfull), false)
    }
}
