/*
 * Click handler for a notification row's detail actions, chosen by kind: kind 0 reports the
 * notification as seen, and any other kind sends a REJECT state change, both through the holder's
 * listener.
 */
package app.notifications

import android.view.View

class NotificationDetailClickListener(
    private val owner: NotificationViewHolder2,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val listener = owner.listener
                val id = owner.notificationUI.id
                // Casino promotions go out with a null bulk id; every other type sends its own.
                val bulkId: String? = if (owner.notificationUI.type == "CASINO_PROMOTION") null else owner.notificationUI.bulkId
                val status = owner.notificationUI.status
                listener.invoke(SetNotificationStateToSeen(id, bulkId, status))
            }
            else -> {
                val listener = owner.listener
                val id = owner.notificationUI.id
                val bulkId: String? = if (owner.notificationUI.type == "CASINO_PROMOTION") null else owner.notificationUI.bulkId
                val status = owner.notificationUI.status
                listener.invoke(ChangeNotificationState(id, bulkId, "REJECT", status))
            }
        }
    }
}
