/*
 * A bottom sheet that lets the user pick a bank from a list. The caller sets selectedBankId and
 * onBankSelected before showing it. onCreateView inflates the layout and checks that four required
 * views exist before it builds the binding. onViewCreated installs the adapter, which reports taps
 * through a type-0 BankConfigListener. It also observes formResult with a type-1 listener that
 * fills the list, and it posts to formLiveData.
 */
package app.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bankaccount.BankConfigAdapter
import app.config.StringResolver
import app.provider.bridge.DialogShowListener
import app.ui.binding.RecyclerLabelBinding
import app.viewmodel.BankAccountViewModel
import be.evvaria.meridianbet.common.R
import extensions.observeLiveData

class ChooseBankBottomSheet : GeneratedBottomSheetB() {

    var binding: RecyclerLabelBinding? = null

    /**
     * -1 is the value used when no bank is preselected.
     */
    var selectedBankId: Long = -1

    /**
     * Receives the picked bank, and BankConfigListener calls it just before it closes the sheet.
     */
    var onBankSelected: BankAccountEventHandler? = null

    /**
     * BankConfigListener uses this container to expand long lists, and it falls back to a delayed
     * lookup while this is null.
     */
    var sheetContainer: FrameLayout? = null

    val viewModel by viewModels<BankAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.layout_choose_bank_sheet, container, false)
        // missingId tracks the view being checked, so the exception names the first one that is
        // absent.
        var missingId = R.id.recycler_view_6
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_6)
        if (recyclerView != null) {
            missingId = R.id.title
            val labelView = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            if (labelView != null) {
                missingId = R.id.layout_button_form_view_11
                // This view and the next are only checked for presence and are not kept in the
                // binding.
                if (ViewBindings.findChildViewById<View>(view, R.id.layout_button_form_view_11) != null) {
                    missingId = R.id.layout_account_verification_view_7
                    if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7) != null) {
                        binding = RecyclerLabelBinding(view as ConstraintLayout, recyclerView, labelView, 0)
                        // The safe call skips the show listener when no dialog exists at this
                        // point.
                        dialog?.setOnShowListener(DialogShowListener(this, 1))
                        return binding!!.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached as soon as any required view is missing.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        binding!!.labelView.text = StringResolver.getString(R.string.bank_choose, context)
        // selectedBankId is read only when the adapter is first created, so later changes to it do
        // not reach an existing adapter.
        if (binding!!.recyclerView.adapter == null) {
            binding!!.recyclerView.adapter = BankConfigAdapter(selectedBankId, BankConfigListener(this, 0))
        }
        observeLiveData(viewModel.formResult, BankConfigListener(this, 1))
        // postValue hands the value to the main thread later, after the formResult observer above
        // is already registered.
        viewModel.formLiveData.postValue(Unit)
    }


}
