package app.viewmodel

class RefreshTask(private val viewModel: LeagueViewModel) {
   /**
    * Nothing is posted here; run() only calls eventUseCase.loadEvents().
    */
   suspend fun run() {
      viewModel.eventUseCase.loadEvents()
   }
}
