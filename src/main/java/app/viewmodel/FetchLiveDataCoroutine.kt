package app.viewmodel

import app.util.postTo

class FetchLiveDataCoroutine(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        // Whatever execute returns is posted unchanged to oracleResult.
        viewModel.oracleUseCase.execute().postTo(viewModel.oracleResult)
    }
}
