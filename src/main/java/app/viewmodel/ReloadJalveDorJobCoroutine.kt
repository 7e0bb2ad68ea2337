/*
 * Replaces the left menu's load job: the old job is cancelled and awaited before a new IO job
 * loads with id, and with query passed as position.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

internal class ReloadJalveDorJobCoroutine(
    private val viewModel: LeftMenuViewModel,
    private val query: String,
    private val id: Long?,
) {
    suspend operator fun invoke() {
        // cancelAndJoin suspends until the previous job has fully stopped, so its work ends before
        // the replacement starts.
        viewModel.menuJob?.let { it.cancelAndJoin() }
        viewModel.menuJob = null
        viewModel.menuJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadJalveDor(id = id, position = query)
        }
    }
}
