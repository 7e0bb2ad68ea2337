package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
}
