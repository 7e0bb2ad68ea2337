package app.viewmodel

class BackgroundTask(private val viewModel: LiveDataViewModel) {
   suspend fun run() {
      // run() finishes only once the navigator use case has run; nothing is posted.
      viewModel.navigator.run()
   }
}
