/*
 * Runs one follow-up action for a notification row, chosen by kind when invoked as a no-argument
 * function. Kinds 0 and 1 both clear the adapter's selected id, hide the layout and redraw the
 * list. Kind 2 only clears the holder's state. Any other kind sends an ACCEPT change through the
 * holder's listener and then clears state.
 */
package app.notifications

class NotificationActionTask(private val owner: NotificationViewHolder2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val adapter = owner.state
                adapter.selectedNotificationId = null
                owner.updateLayoutVisibility(false, false)
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val adapter = owner.state
                adapter.selectedNotificationId = null
                owner.updateLayoutVisibility(false, false)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                owner.clearState()
            }
            else -> {
                val listener = owner.listener
                val id = owner.notificationUI.id
                // Casino promotions are sent with a null bulk id; every other type passes its own.
                val bulkId: String? = if (owner.notificationUI.type == "CASINO_PROMOTION") null else owner.notificationUI.bulkId
                val status = owner.notificationUI.status
                val type = owner.notificationUI.type
                listener.invoke(ChangeNotificationState(id, bulkId, "ACCEPT", status, true, type))
                owner.clearState()
            }
        }
    }
}
