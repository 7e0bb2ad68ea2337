package app.viewmodel

class BackgroundTask(private val viewModel: LiveDataViewModel) {
   suspend fun run() {
      // run() finishes only once navigator.start() returns; nothing is posted.
      viewModel.navigator.start()
   }
}
