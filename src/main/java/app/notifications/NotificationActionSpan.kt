/*
 * Clickable text span that reports a click on the text around a notification link through the list
 * callback. The kind value picks the branch, but both branches of each method currently do the
 * same thing.
 */
package app.notifications

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.ui.NotificationListLambda

class NotificationActionSpan(
    private val callback: NotificationListLambda,
    private val notificationId: String,
    private val kind: Int
) :
    ClickableSpan() {

    /**
     * Removes the default underline from the clickable range.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                ds.isUnderlineText = false
            }
            else -> {
                ds.isUnderlineText = false
            }
        }
    }

    /**
     * Sends only the notification id; the bulk id, state and old state are empty strings.
     */
    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                callback.invoke(
                    ChangeNotificationState(notificationId, "", "", "")
                )
            }
            else -> {
                callback.invoke(
                    ChangeNotificationState(notificationId, "", "", "")
                )
            }
        }
    }

}
