/*
 * Suspends until the profile use case's logout finishes, then launches AccountStatusCheck on the
 * IO dispatcher in the view model's scope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AwaitThenLaunchAction(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        viewModel.profileUseCase.logout()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            AccountStatusCheck(viewModel).run()
        }
    }
}
