/*
 * A suspend block that waits 200 ms and then calls startHome on the dialog's activity, cast to
 * BaseActivity2; a null activity skips the call.
 */
package app.dialogs

import app.base.BaseActivity2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashDelayCoroutine(val fragment: SessionTimeoutDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        val activity = fragment.activity as BaseActivity2?
        activity?.startHome()
    }
}
