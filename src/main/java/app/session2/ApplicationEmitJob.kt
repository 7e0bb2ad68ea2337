/*
 * Emits a success state with null into the repository's limitState flow.
 */
package app.session2

import app.outcome.SuccessState

class ApplicationEmitJob(private val viewModel: ApplicationViewModel) {

    suspend fun run() {
        viewModel.applicationRepository.limitState.emit(SuccessState(null))
    }
}
