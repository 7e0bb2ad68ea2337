/*
 * Lets the user pick a from/to date range and lists casino transactions for that range in a
 * dialog. ReportViewModel.filter holds the range: onViewCreated seeds it with the last seven days,
 * and the date pickers write into it through applyDateChange. refreshTransactions empties the
 * list, disables search, posts a loading state and runs ClientReportLoadCoroutine on the IO
 * dispatcher. Results arrive through resultLiveData, which fills the adapter, toggles the
 * empty-state group and re-enables search. Every method after onCreateView reads the binding that
 * onCreateView stores.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.observers.observe
import app.outcome.LoadingInfo
import app.outcome.LoadingResult
import app.ui.binding.AccountTicketBinding
import app.ui.binding.AppBarBinding
import app.ui.binding.DatePickerBinding
import app.ui.dialogs.DatePickerEvents
import app.ui.dialogs.OnDateFromSelectedEvent
import app.ui.dialogs.OnToDateSelectedEvent
import app.ui.dialogs.setVisible
import app.viewmodel.ClientReportLoadCoroutine
import app.viewmodel.ReportViewModel
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import callbacks.EventCallback
import java.util.Date
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import app.account.list.CasinoTransferAdapter as CasinoTransactionAdapter
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import java.text.DateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReportDialog : HiltDialogFragmentE() {

    private val viewModel: ReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    private var binding: AccountTicketBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AccountTicketBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // minDate is calculated before the range is seeded, and both happen before the pickers
        // read minDate and the formatted dates further down.
        viewModel.filter.calculateMinDate()
        viewModel.filter.setLastSevenDays()

        val fromBinding =
            (binding.secondItem as DatePickerBinding).startPicker as DefaultDatePickerWidget
        val toBinding =
            (binding.secondItem as DatePickerBinding).endPicker as DefaultDatePickerWidget

        fromBinding.bind(DefaultEditTextUI("1", R.string.report_from))
        toBinding.bind(DefaultEditTextUI("1", R.string.report_to))

        // Both pickers share the same lower bound, so neither one offers dates earlier than
        // filter.minDate.
        fromBinding.minDate = viewModel.filter.minDate
        toBinding.minDate = viewModel.filter.minDate
        (binding.secondView as Button).setText(translate(R.string.report_search))
        (binding.firstView as Button).setText(translate(R.string.button_cancel))

        // getDateInstance formats with the device's default locale and default style, and every
        // later update uses the same format.
        fromBinding.setValue(DateFormat.getDateInstance().format(viewModel.filter.from))
        toBinding.setValue(DateFormat.getDateInstance().format(viewModel.filter.to))

        binding.secondText.text = translate(R.string.no_results_found)
        binding.thirdText.text = translate(R.string.no_result_explanation)
        binding.firstText.text = translate(R.string.search_help)
        (binding.fifthView as TextView).text = translate(R.string.search_help_instruction)
        (binding.firstItem as AppBarBinding).titleText.text = translate(R.string.casino_transactions)

        // With editing turned off, the shown code changes the field text only from the
        // setDateListener callbacks below.
        fromBinding.editable = false
        toBinding.editable = false
        observe(this@ReportDialog, viewModel.resultLiveData, { transactions ->
            ((binding.fourthView as RecyclerView).adapter as CasinoTransactionAdapter)
                .submitList(transactions as List<CasinoTransferUI>?)
            // A null list leaves the empty-state group as it was, while an empty list makes it
            // visible.
            if (transactions != null) {
                (binding.thirdView as Group).setVisible(transactions.isEmpty())
            }
            // The search button becomes available again a few seconds after results arrive
            lifecycleScope.launch(Dispatchers.Main) {
                // The button is re-enabled 3000 ms (3 s) later. Because the coroutine runs in
                // lifecycleScope, it is cancelled if the fragment is destroyed first.
                delay(3000)
                (binding.secondView as Button).setEnabled(true)
            }
        }, { error ->
            (binding.secondView as Button).setEnabled(true)
            // Unlike success, an error re-enables search at once, with no delay.
            showError(error)
        }, {
        })

        (binding.fourthView as RecyclerView).setItemAnimator(null)
        // The adapter is created only when the RecyclerView has none, so an existing adapter and
        // its list are kept.
        if ((binding.fourthView as RecyclerView).adapter == null) {
            (binding.fourthView as RecyclerView).adapter = CasinoTransactionAdapter(
                CasinoTransactionAdapter.DIFF_CALLBACK
            ).apply {
                label = ""
            }
        }

        (binding.firstItem as AppBarBinding).logoImage.setOnClickListener {
            dismiss()
        }

        (binding.firstView as Button).setOnClickListener {
            dismiss()
        }

        fromBinding.setDateListener(object : EventCallback {
            // The widget must pass a Date; any other argument fails the cast with
            // ClassCastException.
            override fun invoke(date: Any?): Any? = applyDateChange(OnDateFromSelectedEvent(date as Date))
        })

        toBinding.setDateListener(object : EventCallback {
            override fun invoke(date: Any?): Any? = applyDateChange(OnToDateSelectedEvent(date as Date))
        })

        (binding.secondView as Button).setOnClickListener {
            // Each press clears the current list and reloads it from the filter's current from and
            // to dates.
            refreshTransactions()
        }

        // The first load runs as soon as the dialog opens, using the seven-day range seeded above.
        refreshTransactions()
    }

    /**
     * This only stores the picked date in the filter and rewrites the matching field; no search
     * runs until refreshTransactions is called.
     */
    private fun applyDateChange(event: DatePickerEvents) {
        val binding = binding!!
        when (event) {
            is OnDateFromSelectedEvent -> {
                viewModel.filter.from = event.date
                ((binding.secondItem as DatePickerBinding).startPicker as DefaultDatePickerWidget).setValue(
                    DateFormat.getDateInstance().format(viewModel.filter.from)
                )
            }

            is OnToDateSelectedEvent -> {
                viewModel.filter.to = event.date
                ((binding.secondItem as DatePickerBinding).endPicker as DefaultDatePickerWidget).setValue(
                    DateFormat.getDateInstance().format(viewModel.filter.to)
                )
            }
        }
    }

    private fun refreshTransactions() {
        // The adapter is emptied and search is disabled before loading, so old rows do not stay
        // visible and the button cannot start a second load meanwhile.
        val binding = binding!!
        ((binding.fourthView as RecyclerView).adapter as CasinoTransactionAdapter)
            .submitList(emptyList())
        (binding.secondView as Button).setEnabled(false)
        val reportViewModel = viewModel
        // The loading state is posted before the load is launched, so it is queued ahead of any
        // result that ClientReportLoadCoroutine posts.
        reportViewModel.resultLiveData.postValue(LoadingResult(LoadingInfo(null, 1, true)))
        // The load runs in the view model's scope, so it continues after the dialog is dismissed,
        // and its result is posted to resultLiveData.
        reportViewModel.viewModelScope.launch(Dispatchers.IO) {
            ClientReportLoadCoroutine(reportViewModel).execute()
        }
    }
}
