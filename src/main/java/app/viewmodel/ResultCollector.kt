package app.viewmodel

class ResultCollector(val viewModel: HomeViewModel) {

    suspend fun invokeSuspend() {

        val casinoLoad = viewModel.casinoRequest
        // collect suspends until the games flow completes. Each value goes to adapter case 2.
        casinoLoad.casinoRepository.cache.games.collect(FlowCollectorAdapter(viewModel, 2))
    }
}
