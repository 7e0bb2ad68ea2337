package app.dialogs

import app.base.PaymentDialogFragment
import app.config.StringResolver

/**
 * Base of the app's small dialogs: their texts are translated string resources, and a dismissal
 * is reported to the activity's dialog queue under the dialog's name (onDialogDismissed), so that
 * the next queued dialog is shown.
 */
abstract class BaseAppDialog : PaymentDialogFragment() {

    fun localizedString(id: Int): String = StringResolver.resolve(id, context)

    fun getLocalizedString(id: Int): String = localizedString(id)

    fun translate(id: Int): String = localizedString(id)

    fun logEvent(dialogName: String) = onDialogDismissed(dialogName)

    fun onDismissed(dialogName: String) = onDialogDismissed(dialogName)

    /** Called when the dialog's data should be shown again; dialogs that show data override it. */
    open fun refresh() {
    }
}

typealias BaseNotificationDialog = BaseAppDialog
typealias BaseLifetimeProfitDialog = BaseAppDialog
typealias BaseLimitDialog = BaseAppDialog
typealias BaseStatusDialog = BaseAppDialog
typealias BaseSessionDialog = BaseAppDialog
