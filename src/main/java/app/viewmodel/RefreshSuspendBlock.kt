package app.viewmodel

class RefreshSuspendBlock(private val owner: NotificationViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The result of runTask is discarded; nothing is posted to observers.
        owner.notificationApi.runTask()
    }
}
