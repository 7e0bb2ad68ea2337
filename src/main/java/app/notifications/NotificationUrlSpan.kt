/*
 * Clickable span over a URL in a notification message that reports the click and then opens the
 * URL.
 */
package app.notifications

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import app.ui.NotificationListLambda

class NotificationUrlSpan(
    private val callback: NotificationListLambda,
    private val notificationId: String,
    private val url: String
) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        // The callback runs first, so the click is reported even if no app can open the URL.
        callback.invoke(
            ChangeNotificationState(notificationId, "", "", "")
        )
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If no activity can handle the link, the exception is swallowed and the click does
        // nothing further.
        try {
            widget.context.startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

}
