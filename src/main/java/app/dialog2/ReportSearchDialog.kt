/*
 * Shows a transaction report for a chosen date range. When the view is created, the dialog seeds
 * the view model's filter with a minimum date and the last seven days, binds both date pickers to
 * the filter, and runs a first search. Picked dates pass through handleEvent into the filter and
 * back into the picker text. A search clears the list, disables the button, posts a loading state
 * and launches the fetch on IO. Results and errors come back through observeDistinct on
 * loadingLiveData into onSuccess and onError, and both of them re-enable the button.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.account.list.TransactionAdapter
import app.errors2.PaymentError
import app.observers.observeDistinct
import app.outcome.LoadingState
import app.outcome.StateEvent
import app.ui.binding.AccountTicketBinding
import callbacks.EventCallback
import java.util.Date
import app.ui.dialogs.OnDateFromSelectedEvent
import app.ui.dialogs.OnToDateSelectedEvent
import app.ui.dialogs.ViewUtils
import app.viewmodel.ClientReportFetch
import app.viewmodel.ReportViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import com.bumptech.glide.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DateFormat

class ReportSearchDialog : HiltDialogFragmentB() {

    /**
     * This is set in onCreateView, and every later use reads it with !!, so those methods assume
     * the view exists.
     */
    private var binding5: AccountTicketBinding? = null

    val viewModel: ReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding5 = AccountTicketBinding.inflate(inflater, container)
        // onViewCreated later replaces this title with the transaction history title.
        binding5!!.reportAppBar.titleText.text = translate(R.string.my_account)
        return binding5!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter is seeded first because the pickers then take minDate, from and to from it.
        // Neither picker offers dates before minDate.
        viewModel.filter.calculateMinDate()
        viewModel.filter.setLastSevenDays()
        binding5!!.apply {
            reportSearchButton.text = translate(R.string.report_search)
            reportCancelButton.text = translate(R.string.button_cancel)
            reportFromPicker.apply {
                bind(
                    DefaultEditTextUI("1", R.string.report_from)
                )
                minDate = viewModel.filter.minDate
            }
            val minDate = viewModel.filter.minDate
            reportToPicker.apply {
                this.minDate = minDate
                bind(
                    DefaultEditTextUI("1", R.string.report_to)
                )
            }
            // Picker text uses the default date format for the device locale.
            reportFromPicker.setValue(
                DateFormat.getDateInstance().format(viewModel.filter.from)
            )
            reportToPicker.setValue(
                DateFormat.getDateInstance().format(viewModel.filter.to)
            )
            reportEmptyTitle.text = translate(R.string.no_results_found)
            reportEmptyMessage.text = translate(R.string.no_result_explanation)
            reportHelpText.text = translate(R.string.search_help)
            reportHelpInstruction.text = translate(R.string.search_help_instruction)
            reportAppBar.titleText.text = translate(R.string.transaction_history)
            // The date fields open a picker and take no typing, so dates change only through the
            // date listeners below.
        }

        // Emitted results are cast to a List and passed to onSuccess, and failures go to onError.
        observeDistinct(viewModel.loadingLiveData, { onSuccess(it as List<*>?) }, ::onError)
        binding5!!.apply {
            // With no item animator, replacing the whole list does not run change animations.
            reportList.itemAnimator = null
            // An adapter is created only when the list has none. onSuccess and resetSearch cast it
            // to TransactionAdapter.
            if (reportList.adapter == null) {
                reportList.adapter = TransactionAdapter(TransactionAdapter.DIFF_CALLBACK).apply {
                    label = ""
                }
            }
            reportAppBar.logoImage.setOnClickListener { dismiss() }
            reportFromPicker.setDateListener(object : EventCallback {
                // Each picker casts its value to Date and routes it through handleEvent, which
                // updates the filter and then the field text.
                override fun invoke(date: Any?): Any? = handleEvent(OnDateFromSelectedEvent(date as Date))
            })
            reportToPicker.setDateListener(object : EventCallback {
                override fun invoke(date: Any?): Any? = handleEvent(OnToDateSelectedEvent(date as Date))
            })
            reportSearchButton.setOnClickListener {
                resetSearch()
            }
        }
        // A first search runs immediately with the seven-day default, so the dialog opens in its
        // loading state.
        resetSearch()
    }

    protected fun onSuccess(list: List<*>?) {
        (binding5!!.reportList.adapter as TransactionAdapter).setItems(list)
        // Visibility follows whether the list is empty. A null list leaves the empty-state group as it was.
        list?.isEmpty()?.let { ViewUtils.setVisible(binding5!!.reportEmptyGroup, it) }
        // Re-enable the search button after a short delay
        lifecycleScope.launch(Dispatchers.Main) {
            // After results arrive the button stays disabled for 3000 ms, whereas onError
            // re-enables it at once.
            delay(3000)
            // The binding is read after the delay, so it must still be set when the coroutine
            // resumes.
            binding5!!.reportSearchButton.isEnabled = true
        }
    }

    protected fun onError(error: PaymentError) {
        binding5!!.reportSearchButton.isEnabled = true
        handleError(error)
    }

    /**
     * Clears the shown rows and disables search until onSuccess or onError runs, then posts a
     * loading event and launches ClientReportFetch on the IO dispatcher in the view model's scope.
     */
    fun resetSearch() {
        (binding5!!.reportList.adapter as TransactionAdapter).setItems(emptyList<Any>())
        binding5!!.reportSearchButton.isEnabled = false
        val reportViewModel = viewModel
        // postValue can be called from any thread, and the observer receives the value on the main
        // thread.
        reportViewModel.loadingLiveData.postValue(StateEvent(LoadingState(null, 1, true)))
        reportViewModel.viewModelScope.launch(Dispatchers.IO, block = ClientReportFetch(reportViewModel, null))
    }

    /**
     * Only the two date events are handled, and any other f_2 throws. Each branch stores the date
     * first and then formats the field from the filter, so the text always shows what the filter
     * holds.
     */
    fun handleEvent(event: f_2) {
        when (event) {
            is OnDateFromSelectedEvent -> {
                viewModel.filter.from = event.date
                binding5!!.reportFromPicker.setValue(
                    DateFormat.getDateInstance().format(viewModel.filter.from)
                )
            }

            is OnToDateSelectedEvent -> {
                viewModel.filter.to = event.date
                binding5!!.reportToPicker.setValue(
                    DateFormat.getDateInstance().format(viewModel.filter.to)
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

}
