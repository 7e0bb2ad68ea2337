/*
 * Suspends the calling coroutine for 500 ms, then dismisses the DepositDialog.
 */
package app.payments.ui

import kotlinx.coroutines.delay

suspend fun DepositDialog.dismissAfterDelay() {
    delay(500)
    dismiss()
}
