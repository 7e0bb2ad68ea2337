package actions

import android.app.Activity
import app.ui.dialogs.ViewUtils
import callbacks.EventCallback

/**
 * What a screen does when a dialog it opened over [activity] closes, by [kind]: 25, a web page
 * dialog was closed, takes the soft keyboard the page may have left open off the screen.
 */
class ActivityCallback(private val activity: Activity?, private val kind: Int) : EventCallback {
    override fun invoke(p1: Any?): Any? {
        val host = activity ?: return Unit
        when (kind) {
            25 -> host.currentFocus?.let { ViewUtils.hideKeyboard(host, it) }
        }
        return Unit
    }
}
