package app.viewmodel

class JalsaNoLoadAction(
    private val viewModel: SearchStatusViewModel
) {
    /**
     * Delegates loading virtual games to the view model's repository (its virtual games lookup).
     */
    suspend operator fun invoke() {
        viewModel.repository.fetchCasinoContent()
    }
}
