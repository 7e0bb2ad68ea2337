/*
 * Shows a dialog that lists bank accounts, with a close button, an add-new text and an image view
 * that take clicks. onCreateView inflates the layout, checks that every required child view exists
 * and builds binding6 from them, throwing if any is missing. onViewCreated posts to two trigger
 * LiveData, starts both loads, sets the texts, wires click listeners and attaches observers whose
 * callbacks are the same class told apart by an integer. refreshBankAccounts draws the list only
 * after both bankAccounts and editable are set, and every later method relies on binding6 having
 * been set by onCreateView.
 */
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

class BankAccountsDialogFragment : HiltDialogFragmentC() {

    /**
     * Created lazily by the viewModels() delegate on first access and scoped to this fragment, so
     * it survives configuration changes.
     */
    val viewModel: BankAccountViewModel by viewModels()

    /**
     * Null until onCreateView succeeds; onViewCreated and refreshBankAccounts dereference it with
     * !!, so calling them earlier throws.
     */
    var binding6: ContentSwitcherBinding? = null

    /**
     * Stays null until assigned elsewhere; while it is null, refreshBankAccounts returns without
     * drawing anything.
     */
    var editable: Boolean? = null

    /**
     * Like editable, this must be non-null before refreshBankAccounts draws the list.
     */
    var bankAccounts: List<BankAccountUI>? = null

    /**
     * Handed to the adapter as its selected account on every refresh; null is passed through
     * unchanged.
     */
    var bankAccount: BankAccountUI? = null

    var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds its dialog, so setStyle has to run here,
        // before that happens; STYLE_NO_TITLE drops the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(AppResources.layout.dialog_bank_accounts, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported.
        var id = AppResources.id.layout_button_form_view_1
        // The Barrier is only checked for presence and is not stored in the binding. If, say,
        // title_label were missing, id would hold title_label when the chain stops, and that is
        // the name the exception reports.
        if (ViewBindings.findChildViewById<Barrier>(view, AppResources.id.layout_button_form_view_1) != null) {
            id = AppResources.id.nested_layout_view
            val appBarView = ViewBindings.findChildViewById<View>(view, AppResources.id.nested_layout_view)
            if (appBarView != null) {
                // The nested app bar layout gets its own binding, which is then passed into the
                // outer binding.
                val appBar = AppBarBinding.bind(appBarView)
                id = AppResources.id.bank_accounts_first_group
                val firstGroup = ViewBindings.findChildViewById<Group>(view, AppResources.id.bank_accounts_first_group)
                if (firstGroup != null) {
                    id = AppResources.id.bank_accounts_second_group
                    val secondGroup = ViewBindings.findChildViewById<Group>(view, AppResources.id.bank_accounts_second_group)
                    if (secondGroup != null) {
                        id = AppResources.id.dropdown_icon
                        val imageView = ViewBindings.findChildViewById<ImageView>(view, AppResources.id.dropdown_icon)
                        if (imageView != null) {
                            id = AppResources.id.bank_accounts_image
                            if (ViewBindings.findChildViewById<ImageView>(view, AppResources.id.bank_accounts_image) != null) {
                                id = AppResources.id.content_layout
                                if (ViewBindings.findChildViewById<NestedScrollView>(view, AppResources.id.content_layout) != null) {
                                    id = AppResources.id.bank_accounts_content
                                    val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, AppResources.id.bank_accounts_content)
                                    if (contentLayout != null) {
                                        id = AppResources.id.progress_bar
                                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, AppResources.id.progress_bar)
                                        if (progressBar != null) {
                                            id = AppResources.id.recycler_view_6
                                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, AppResources.id.recycler_view_6)
                                            if (recyclerView != null) {
                                                id = AppResources.id.add_new_text
                                                val firstText = ViewBindings.findChildViewById<TextView>(view, AppResources.id.add_new_text)
                                                if (firstText != null) {
                                                    id = AppResources.id.title_label
                                                    val secondText = ViewBindings.findChildViewById<TextView>(view, AppResources.id.title_label)
                                                    if (secondText != null) {
                                                        id = AppResources.id.bonus_constraints_rules_description
                                                        val thirdText = ViewBindings.findChildViewById<TextView>(view, AppResources.id.bonus_constraints_rules_description)
                                                        if (thirdText != null) {
                                                            id = AppResources.id.bank_accounts_fourth_text
                                                            val fourthText = ViewBindings.findChildViewById<TextView>(view, AppResources.id.bank_accounts_fourth_text)
                                                            if (fourthText != null) {
                                                                id = AppResources.id.bank_accounts_fifth_text
                                                                val fifthText = ViewBindings.findChildViewById<TextView>(view, AppResources.id.bank_accounts_fifth_text)
                                                                if (fifthText != null) {
                                                                    // The layout's root must be a ConstraintLayout, or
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable "package:type/name" string for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue schedules delivery on the main thread, so observers attached further down
        // still receive these Unit values.
        viewModel.formLiveData.postValue(Unit)
        viewModel.accountIdLiveData.postValue(Unit)
        // The player's accounts and the banks they may belong to are fetched from the server into
        // the store the list and the add form read.
        viewModel.loadBankAccounts()
        viewModel.loadBanks()
        // The binding's fields are cast back to the view types they hold before their text is set;
        // each text comes from translate with a string resource.
        binding6!!.apply {
            (footerView as AppBarBinding).titleText.text = translate(AppResources.string.my_bank_accounts)
            subtitleView.text = translate(AppResources.string.ba_bank_accounts_title)
            (tabFilter as TextView).text = translate(AppResources.string.ba_bank_accounts_title_no_data)
            (filterWidget as TextView).text = translate(AppResources.string.ba_bank_accounts_desc)
            (exclusionWidget as TextView).text = translate(AppResources.string.ba_bank_accounts_desc_no_data)
            titleView.text = translate(AppResources.string.bank_account_add_new)
        }
        // All three listeners are the same class, built with 0 for the app bar's close button, 1
        // for titleView and 2 for the image view.
        binding6!!.apply {
            (footerView as AppBarBinding).closeButton.setOnClickListener(
                BankAccountsClickListener(this@BankAccountsDialogFragment, 0)
            )
            titleView.setOnClickListener(BankAccountsClickListener(this@BankAccountsDialogFragment, 1))
            (dividerView as ImageView).setOnClickListener(BankAccountsClickListener(this@BankAccountsDialogFragment, 2))
        }
        // Each result stream gets a callback of the same class with a distinct integer, 0 to 3
        // here; 4 is passed as a second callback for errors, and 5 is used by the list adapter.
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
     * Returns early, leaving the progress bar visible, if either the accounts or the editable flag
     * has not arrived yet. Both snapshots are taken before drawing, so they stay consistent for
     * the whole pass.
     */
    fun refreshBankAccounts() {
        val accounts = bankAccounts ?: return
        val edit = editable ?: return
        binding6!!.apply {
            // true is passed for the content layout and false for the progress bar.
            ViewUtils.setVisibleOrHidden(headerView as ConstraintLayout, true)
            ViewUtils.setVisibleOrHidden(progressBar as ProgressBar, false)
            val list = listView as RecyclerView
            // The adapter is built only once; later calls reuse it and push in new values instead
            // of replacing it.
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
