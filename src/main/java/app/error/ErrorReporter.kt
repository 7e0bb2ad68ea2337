/*
 * Sends exceptions to Logger2.instance, but only when f_2.a_4 is a DistributionListener; an
 * ErrorEvent also makes that listener's activity restart the home activity. The error message is
 * tagged with version.
 */
package app.error

import app.base.BaseActivity2
import com.bumptech.glide.f_2
import exceptions.ErrorEvent
import logging.Logger2

object ErrorReporter {
    private val restartHandler get() = f_2.a_4 as? distribution.DistributionListener
    var version: Int = 0

    fun buildErrorMessage(exception: String): String {
        return "\nversion: $version  \nerrorMessage: $exception"
    }

    fun formatMessage(message: String): String = buildErrorMessage(message)

    fun reportError(e: Exception) {

        restartHandler?.let {
            Logger2.instance.report(e)
            if (e is ErrorEvent) {
                (it.activity as BaseActivity2).restartHomeActivity()
            }
        }
    }
}
