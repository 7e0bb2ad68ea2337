package app.viewmodel

class SyncSettingsTask(private val viewModel: PaymentViewModel) {
    suspend fun run() {
        // Suspends until sync finishes; nothing is posted to LiveData here.
        viewModel.useCaseP.sync()
    }
}
