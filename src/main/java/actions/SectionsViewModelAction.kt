package actions

import app.viewmodel.CasinoSectionsViewModel

/** Run when a section leaves the lobby: its sections view model is cleared. */
class SectionsViewModelAction(private val viewModel: CasinoSectionsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.notifyCleared()
    }
}
