package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import app.bankaccount.BankAccountAdapter
import app.observers.ObserverUtils
import app.ui.MappingLambda as ResultCallback
import app.ui.binding.AppBarBinding
import app.ui.binding.BankAccountsBinding as ContentSwitcherBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel.BankAccountViewModel

/**
 * Holds the bank-account list dialog. Views are bound by hand in onCreateView, and the result is
 * kept in binding6.
 */
class BankAccountsDialogFragment : HiltDialogFragmentC() {

    val viewModel: BankAccountViewModel by viewModels()

    var binding6: ContentSwitcherBinding? = null

    /**
     * Stays null until set. refreshBankAccounts does nothing while this or bankAccounts is still
     * null.
     */
    var editable: Boolean? = null

    var bankAccounts: List<BankAccountUI>? = null

    var bankAccount: BankAccountUI? = null

    var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the returned view itself. Attaching it
        // here as well would give the view two parents.
        val view = inflater.inflate(2131558515, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported.
        var id = 2131361929
        if (ViewBindings.findChildViewById<Barrier>(view, 2131361929) != null) {
            id = 2131362115
            val appBarView = ViewBindings.findChildViewById<View>(view, 2131362115)
            if (appBarView != null) {
                val appBar = AppBarBinding.bind(appBarView)
                id = 2131362469
                val firstGroup = ViewBindings.findChildViewById<Group>(view, 2131362469)
                if (firstGroup != null) {
                    id = 2131362495
                    val secondGroup = ViewBindings.findChildViewById<Group>(view, 2131362495)
                    if (secondGroup != null) {
                        id = 2131362598
                        val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362598)
                        if (imageView != null) {
                            id = 2131362716
                            if (ViewBindings.findChildViewById<ImageView>(view, 2131362716) != null) {
                                id = 2131362889
                                if (ViewBindings.findChildViewById<NestedScrollView>(view, 2131362889) != null) {
                                    id = 2131362905
                                    val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362905)
                                    if (contentLayout != null) {
                                        id = 2131363351
                                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131363351)
                                        if (progressBar != null) {
                                            id = 2131363388
                                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363388)
                                            if (recyclerView != null) {
                                                id = 2131363794
                                                val firstText = ViewBindings.findChildViewById<TextView>(view, 2131363794)
                                                if (firstText != null) {
                                                    id = 2131364195
                                                    val secondText = ViewBindings.findChildViewById<TextView>(view, 2131364195)
                                                    if (secondText != null) {
                                                        id = 2131364197
                                                        val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131364197)
                                                        if (thirdText != null) {
                                                            id = 2131364198
                                                            val fourthText = ViewBindings.findChildViewById<TextView>(view, 2131364198)
                                                            if (fourthText != null) {
                                                                id = 2131364200
                                                                val fifthText = ViewBindings.findChildViewById<TextView>(view, 2131364200)
                                                                if (fifthText != null) {
                                                                    // The layout root must be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    val root = view as ConstraintLayout
                                                                    binding6 = ContentSwitcherBinding(
                                                                        root, appBar, firstGroup, secondGroup, imageView,
                                                                        contentLayout, progressBar, recyclerView, firstText,
                                                                        secondText, thirdText, fourthText, fifthText
                                                                    )
                                                                    return root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup above ends here. onCreateView either sets binding6 and returns, or
        // throws, so it never returns with binding6 unset.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers on a later main-thread pass. These requests therefore arrive after
        // this method has registered the observers below.
        viewModel.formLiveData.postValue(Unit)
        viewModel.accountIdLiveData.postValue(Unit)
        // The player's accounts and the banks they may belong to are fetched from the server into
        // the store the list and the add form read.
        viewModel.loadBankAccounts()
        viewModel.loadBanks()
        // binding6 is non-null here because onCreateView either set it or threw.
        binding6!!.apply {
            (footerView as AppBarBinding).titleText.text = translate(AppResources.string.my_bank_accounts)
            subtitleView.text = translate(AppResources.string.ba_bank_accounts_title)
            (tabFilter as TextView).text = translate(AppResources.string.ba_bank_accounts_title_no_data)
            (filterWidget as TextView).text = translate(AppResources.string.ba_bank_accounts_desc)
            (exclusionWidget as TextView).text = translate(AppResources.string.ba_bank_accounts_desc_no_data)
            titleView.text = translate(AppResources.string.bank_account_add_new)
        }
        // The index passed to each listener selects which action it performs, so each view needs
        // its own index.
        binding6!!.apply {
            (footerView as AppBarBinding).closeButton.setOnClickListener(
                BankAccountsClickListener(this@BankAccountsDialogFragment, 0)
            )
            titleView.setOnClickListener(BankAccountsClickListener(this@BankAccountsDialogFragment, 1))
            (dividerView as ImageView).setOnClickListener(BankAccountsClickListener(this@BankAccountsDialogFragment, 2))
        }
        // Indices 0 to 4 select how BankAccountsCallback handles each stream. The save stream also
        // takes a ResultCallback.
        ObserverUtils.observe(this, viewModel.formResult, BankAccountsCallback(this, 0))
        ObserverUtils.observe(this, viewModel.accountResult, BankAccountsCallback(this, 1))
        ObserverUtils.observe(this, viewModel.saveResult, ResultCallback(13), BankAccountsCallback(this, 2))
        ObserverUtils.observe(
            this,
            viewModel.errorLiveData,
            BankAccountsCallback(this, 3),
            BankAccountsCallback(this, 4)
        )
    }

    /**
     * Does nothing until both the account list and the editable flag are known, so an early call
     * is harmless.
     */
    fun refreshBankAccounts() {
        val accounts = bankAccounts ?: return
        val edit = editable ?: return
        binding6!!.apply {
            // The content becomes visible and the progress bar is hidden only once data is
            // available.
            ViewUtils.setVisibleOrHidden(headerView as ConstraintLayout, true)
            ViewUtils.setVisibleOrHidden(progressBar as ProgressBar, false)
            val list = listView as RecyclerView
            // The adapter is created once and reused on later refreshes, so only its state changes
            // here.
            if (list.adapter == null) {
                list.adapter =
                    BankAccountAdapter(bankAccount, BankAccountsCallback(this@BankAccountsDialogFragment, 5))
            }
            (list.adapter as BankAccountAdapter?)?.selectedAccount = bankAccount
            (list.adapter as BankAccountAdapter?)?.showDelete = edit
            (list.adapter as BankAccountAdapter?)?.submitList(accounts)
        }
    }
}
