package app.viewmodel

import app.util.DateFormatter

class LiveDataFetchTask(private val viewModel: AutoCashOutViewModel, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
   override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

   suspend fun run() {
      // The dataSource.load() result goes unchanged to postResult with cashOutLiveData.
      DateFormatter.postResult(
         viewModel.useCase.repository.dataSource.load(),
         viewModel.cashOutLiveData
      )
   }
}
