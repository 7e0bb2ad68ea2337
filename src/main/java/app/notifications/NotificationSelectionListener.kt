/*
 * Click handler that either accepts a notification or opens its detail layout, chosen by kind.
 * Kind 0 stores the id in the adapter's selectedState and sends an ACCEPT change that carries the
 * notification type. Any other kind makes this row the adapter's selected notification and shows
 * its layout.
 */
package app.notifications

import android.view.View

class NotificationSelectionListener(
    private val adapter: NotificationsAdapter,
    private val owner: NotificationViewHolder2,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val id = owner.notificationUI.id
                adapter.selectedState = id
                val notificationId = owner.notificationUI.id
                val bulkId: String? = if (owner.notificationUI.type == "CASINO_PROMOTION") null else owner.notificationUI.bulkId
                val status = owner.notificationUI.status
                val type = owner.notificationUI.type
                val changeState = ChangeNotificationState(notificationId, bulkId, "ACCEPT", status, type = type)
                owner.listener.invoke(changeState)
            }
            else -> {
                val id = owner.notificationUI.id
                adapter.selectedNotificationId = id
                // The second flag is whether the bonus condition is empty. NotificationActionTask
                // kinds 0 and 1 undo this step by clearing the selected id and calling
                // updateLayoutVisibility(false, false).
                owner.updateLayoutVisibility(true, owner.notificationUI.isBonusConditionEmpty())
                adapter.notifyDataSetChanged()
            }
        }
    }
}
