/*
 * Cancels any running templatesJob and waits for it to finish, then launches loadTemplates on
 * Dispatchers.IO in viewModelScope as the new templatesJob.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

private suspend fun GamesViewModel.resetTemplatesJob(categories: List<Any?>) {
    val job = templatesJob
    if (job != null) {
        job.cancelAndJoin()
    }
    templatesJob = null

    templatesJob = viewModelScope.launch(Dispatchers.IO) {
        loadTemplates(categories)
    }
}
