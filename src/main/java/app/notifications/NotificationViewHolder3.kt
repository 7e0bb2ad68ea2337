/*
 * Base row holder for the notification list that resolves the shared title and content colours
 * once per holder. Its companion styles a message: it finds the first http or https URL and tints
 * it. It makes the URL open through NotificationUrlSpan. Optionally, the text before the link
 * becomes a kind 0 NotificationActionSpan and the text after it a kind 1 span.
 */
package app.notifications

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.NotificationListLambda
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI

abstract class NotificationViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected val highlightedTitle = itemView.context.getColor(R.color.primary_text_color)
    protected val activeContentColor =
        itemView.context.getColor(R.color.active_notification_content_color)
    protected val normalTitle = itemView.context.getColor(R.color.secondary_text_color)
    protected val inactiveContentColor =
        itemView.context.getColor(R.color.nonactive_notification_content_color)

    abstract fun bind(item: NotificationsUI)

    companion object {

        // Builds the spanned text and assigns it to message; a message without an http or https
        // link is shown as plain text with no clickable parts.
        fun bindLinkedMessage(
            message: TextView,
            messageString: String,
            showClickableText: Boolean,
            messageSurroundingColor: Int,
            notificationId: String,
            eventHandler: NotificationListLambda
        ) {
            //CONFIGURE MESSAGE CLICKABLE LINKS
            var url: String? = null
            var linkFound = false
            val p = Patterns.WEB_URL
            val m = p.matcher(messageString)
            while (m.find() && !linkFound) {
                linkFound = m.group().startsWith("http:") || m.group().startsWith("https:")
                if (linkFound) url = m.group()
            }
            val spanned = SpannableString(messageString)
            if (linkFound) {
                val leftStart = 0
                // indexOf gives the first occurrence of the URL text, which can lie before the
                // matched position if the same text appears earlier.
                val linkStart = messageString.indexOf(url!!)
                val linkEnd = linkStart + url!!.length
                val rightEnd = messageString.length
                spanned.setSpan(
                    ForegroundColorSpan(message.context.getColor(R.color.meridianDefaultLight)),
                    linkStart,
                    linkEnd,
                    0
                )
                spanned.setSpan(
                    NotificationUrlSpan(eventHandler, notificationId, url!!),
                    linkStart,
                    linkEnd,
                    0
                )
                val acceptSpan =
                    NotificationActionSpan(eventHandler, notificationId, 1)
                val cancelSpan =
                    NotificationActionSpan(eventHandler, notificationId, 0)
                if (linkStart > leftStart && showClickableText) {
                    spanned.setSpan(
                        cancelSpan,
                        0,
                        linkStart - 1,
                        0
                    )
                    spanned.setSpan(
                        ForegroundColorSpan(messageSurroundingColor),
                        0,
                        linkStart - 1,
                        0
                    )
                }
                // With the same example, linkEnd is 17 and rightEnd is 21, so the span covers
                // 18..21 ("now"). A link ending one character or less from the end gets no right
                // span.
                if (linkEnd < (rightEnd - 1) && showClickableText) {
                    spanned.setSpan(acceptSpan, linkEnd + 1, rightEnd, 0)
                    spanned.setSpan(
                        ForegroundColorSpan(messageSurroundingColor),
                        linkEnd + 1,
                        rightEnd,
                        0
                    )
                }
                // ClickableSpan clicks are only delivered with LinkMovementMethod; it is set only
                // when a link was found.
                message.movementMethod = LinkMovementMethod.getInstance()
            }
            message.text = spanned

        }

    }
}
