/*
 * Fetches the recommended tickets from the remote data source and posts the outcome to
 * cashOutLiveData.
 */
package app.viewmodel

import app.util.DateFormatter

class LiveDataFetchTask(private val viewModel: AutoCashOutViewModel, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
   /**
    * The scope argument is not read, so invoking does exactly what run() does.
    */
   override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

   suspend fun run() {
      // The recommended tickets' fetch result goes unchanged to postResult with cashOutLiveData.
      DateFormatter.postResult(
         viewModel.ticketHolder.ticketRepository.remoteDataSource.getRecommendedTickets(),
         viewModel.cashOutLiveData
      )
   }
}
