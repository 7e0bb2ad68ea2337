package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.outcome.SuccessState
import app.util.postResult
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.usecase.model.ClientReportValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import be.evvaria.meridianbet.core.modelui.ReportFilter
import app.coroutine2.TicketUseCases
import app.ticket.usecase.ClientReportUseCase

class ReportViewModel(
   val reportRepository: ClientReportUseCase,
   val userRepository: TicketUseCases,
   val settingsRepository: TicketUseCases,
) : ViewModel() {
   /**
    * One filter per ViewModel; ReportFetchTask reads its request on every run.
    */
   val filter: ReportFilter = ReportFilter()
   /**
    * Receives the loadClientReport result posted by ReportFetchTask.
    */
   val reportsLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
   val loadingLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
   val resultLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

   /** The tickets the report search found; each page of results is added. */
   val tickets = ArrayList<TicketUI>()

   fun clearTickets() = tickets.clear()

   /** Searches the tickets of the filter (page is the report page asked for); the result reaches reportsLiveData. */
   fun getTickets(page: Int, source: Any?) {
      viewModelScope.launch(Dispatchers.IO) {
         val result = reportRepository.loadClientReport(filter.request)
         if (result is SuccessState) withContext(Dispatchers.Main) { tickets.addAll(result.data.orEmpty()) }
         postResult(result, reportsLiveData)
      }
   }
}

/** The filter's report request, as the report jobs read it. */
val ReportFilter.request: ClientReportValue get() = getRequest()

/** The client report is the transaction report of the filter's request. */
suspend fun TicketUseCases.fetchClientReport(value: ClientReportValue) = getTransactionReport(value)
