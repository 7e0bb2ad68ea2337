/*
 * Restarts validation of one registration field. A type of EMAIL replaces the email job with one
 * that runs RegistrationCoroutine. Any other type replaces the phone job with one that runs
 * PhoneRegistrationCoroutine. Each new job is launched on the view model's dispatcher.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class ReplaceSendJobAction(private val viewModel: RegistrationViewModel, private val type: String, private val value: String, private val items: ArrayList<RegistrationFilledRow>) {

    suspend operator fun invoke() {
        val dispatcher = viewModel.dispatcher
        // The match is exact and case-sensitive, so any other value, including "email", takes the
        // phone branch.
        if (type == "EMAIL") {
            // cancelAndJoin suspends until the old job has finished, so it has stopped before its
            // replacement is launched.
            viewModel.emailValidationJob?.cancelAndJoin()
            viewModel.emailValidationJob = null
            viewModel.emailValidationJob = viewModel.viewModelScope.launch(dispatcher) {
                RegistrationCoroutine(viewModel, type, value, items).invoke()
            }
        } else {
            viewModel.phoneValidationJob?.cancelAndJoin()
            viewModel.phoneValidationJob = null
            viewModel.phoneValidationJob = viewModel.viewModelScope.launch(dispatcher) {
                PhoneRegistrationCoroutine(viewModel, type, value, items).invoke()
            }
        }
    }
}
