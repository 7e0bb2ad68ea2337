/*
 * Runs LimitAvailabilityPeriodDaoImpl for the home view model and a possibly null request on the
 * main dispatcher, suspending until it returns.
 */
package app.viewmodel

import app.model.HomeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatchedLaunchAction(private val viewModel: HomeViewModel, private val request: HomeRequest?) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            LimitAvailabilityPeriodDaoImpl(viewModel, request).invoke()
        }
    }
}
