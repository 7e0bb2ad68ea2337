/*
 * Coroutine block that stores the given SelectedValue in the view model's resultsState; it does no
 * loading and posts nothing.
 */
package app.viewmodel

import app.state.SelectedValue
import kotlinx.coroutines.CoroutineScope

class SetSelectedValueJob(
    private val viewModel: CasinoViewModel, private val selectedIndex: SelectedValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultsState = selectedIndex
    }
}
