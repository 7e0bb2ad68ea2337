/*
 * Switches to the main dispatcher and runs an InitialConfigurationDaoImpl built from the view
 * model and arguments there.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LaunchBackgroundTask(
    private val viewModel: HomeViewModel,
    private val arguments: Any
) {
    suspend fun run() {
        // Runs the work on the main dispatcher
        withContext(Dispatchers.Main) {
            // run suspends until that work ends, so the caller resumes only after it completes.
            InitialConfigurationDaoImpl(viewModel, arguments).run()
        }
    }
}
