/*
 * Shows a payment form dialog whose widget is filled from account, form-row and allowed-country
 * data, and whose focus and pay events go to the payment view model. onCreateView checks the
 * layout and builds the binding, and every later step reads that binding. onViewCreated reads the
 * arguments, wires the widget and the close icon, and registers observers for the account, form
 * rows, two result streams and countries. Only after all observers are set up does it request the
 * form, the refresh and the account, so each answer has a handler waiting for it.
 */
package fenretia.dialog

import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.fenretia.FenretiaWidget
import app.ui.binding.DatePickerBinding
import app.ui.binding.ItemLayoutBinding
import app.errors2.FenretiaCountriesEvent
import app.errors2.FenretiaErrorEvent
import app.ui.events.OnEditTextChangedFocus
import app.ui.events.OnPayButtonClicked
import observer.observe
import observer.observeInContext
import app.viewmodel.MainViewModel
import app.viewmodel.PaymentViewModel
import app.outcome.SuccessState

class FenretiaDepositDialog : FenretiaBaseDialog() {

    /**
     * Both view models are obtained with viewModels, so they are scoped to this dialog fragment.
     */
    private val viewModel by viewModels<PaymentViewModel>()
    private val sharedViewModel by viewModels<MainViewModel>()
    /**
     * Filled from the arguments in onViewCreated, then passed unchanged to showSummary and
     * generateSingleUseToken.
     */
    private var amount: Int? = null
    private var companyName: String? = null
    private var currency: String? = null
    /**
     * Stays 0 when the dialog has no arguments.
     */
    private var paymentId: Int = 0

    /**
     * Set only in onCreateView; the later code reads it with !! and assumes the view exists.
     */
    private var binding: DatePickerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here in onCreate, before the dialog and its view are built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fenretia_deposit, container, false)
        // Tracks the view being checked, so the exception names the first required child that is
        // absent.
        var missingId = R.id.header_block
        val startPickerView = ViewBindings.findChildViewById<View>(view, R.id.header_block)
        if (startPickerView != null) {
            val startPicker = ItemLayoutBinding.bind(startPickerView)
            missingId = R.id.fenretia_deposit_form
            val endPicker = ViewBindings.findChildViewById<FenretiaWidget>(view, R.id.fenretia_deposit_form)
            if (endPicker != null) {
                missingId = R.id.scroll_view
                if (ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view) != null) {
                    val layout = view as ConstraintLayout
                    // The binding holds the root, the bound header and the form widget.
                    binding = DatePickerBinding(layout, startPicker, endPicker, 6)
                    return layout
                }
            }
        }
        // Reached when any of the three child lookups returns null, for example when scroll_view
        // is absent even though the header and the form were found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // getInt gives 0 for a missing key, and getString gives null, so companyName and
            // currency may stay null.
            amount = it.getInt("amount")
            companyName = it.getString("companyName")
            currency = it.getString("currency")
            paymentId = it.getInt("paymentId")
        }

        // Requires onCreateView to have set the binding; if it is null, !! throws.
        val endPickerBinding = binding!!.endPicker as FenretiaWidget
        endPickerBinding.setListener {
            when (it) {
                is OnEditTextChangedFocus -> {
                    // A focus change with no value produces no validation call.
                    if (it.fieldValue == null) return@setListener
                    viewModel.generateEditTextErrors(it.fieldId, it.fieldValue)
                }
                is OnPayButtonClicked -> {
                    // The collected field values are sent with the paymentId taken from the
                    // arguments.
                    viewModel.generateSingleUseToken(it.fenretiaValues, paymentId)
                }
            }
        }

        (binding!!.startPicker as ItemLayoutBinding).icon.setOnClickListener {
            // The header icon closes the dialog without submitting anything.
            dismiss()
        }
        // DATA
        observe(sharedViewModel.accountResponse) {
            (binding!!.endPicker as FenretiaWidget).setValues(it as MyAccountUI?)
        }

        // The summary is rebuilt with each new row list, and a null companyName or currency
        // becomes "".
        observeInContext(viewModel.betResult) {
            (binding!!.endPicker as FenretiaWidget).showSummary(paymentId, amount, companyName ?: "", currency ?: "", it as List<FenretiaRowUI>?)
            // An account that arrived before the rows were built fills their city and zip now.
            ((sharedViewModel.accountResponse.value as? SuccessState<*>)?.data as? MyAccountUI)?.let { account -> (binding!!.endPicker as FenretiaWidget).setValues(account) }
        }

        // The first callback does nothing. Of the second, only FenretiaErrorEvent reaches the
        // widget, and other events are dropped.
        observeInContext(viewModel.depositResult, { }, { fenretia ->
            when (fenretia) {
                is FenretiaErrorEvent -> {
                    (binding!!.endPicker as FenretiaWidget).showErrors(fenretia.errors)
                }
            }
        })

        // Success shows a message and closes the dialog. FenretiaCountriesEvent errors stay in the
        // widget, and any other event goes to handleEvent.
        observeInContext(viewModel.withdrawResult, {
            // The success message comes before dismiss, which closes the dialog.
            showMessage(getErrorMessage(R.string.paying_successfull), false)
            dismiss()
        }, {
            when (it) {
                is FenretiaCountriesEvent -> (binding!!.endPicker as FenretiaWidget).showErrors(it.errors)
                else -> showError(it)
            }
        })

        // A null country list is passed as an empty list.
        observeInContext(viewModel.kycResult) {
            (binding!!.endPicker as FenretiaWidget).setCountries(it as List<FenretiaAllowedCountriesUI>? ?: emptyList())
        }

        // ON START
        viewModel.getFenretiaForm()
        // These requests come after all observers above are registered.
        viewModel.refreshImei()
        sharedViewModel.requestMyAccount()
    }
}
