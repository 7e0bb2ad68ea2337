/*
 * Runs EnableBiometricLoginContinuation inside coroutineScope, and returns only once all of its
 * child coroutines finish.
 */
package app.viewmodel

class RefreshDataAction(private val viewModel: CasinoViewModel2) {
    suspend fun invoke() {
        kotlinx.coroutines.coroutineScope { EnableBiometricLoginContinuation(viewModel)(this) }
    }
}
