package app.viewmodel

import app.util.DateFormatter

class LiveDataFetchTask(private val viewModel: AutoCashOutViewModel) {
   suspend fun run() {
      // The dataSource.load() result goes unchanged to postResult with cashOutLiveData.
      DateFormatter.postResult(
         viewModel.useCase.repository.dataSource.load(),
         viewModel.cashOutLiveData
      )
   }
}
