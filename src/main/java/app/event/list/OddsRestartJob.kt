package app.event.list

import android.widget.ImageView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

// Cancels the running odds animation, if any, and starts a new one on the main thread.
class OddsRestartJob(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val animationType: Int,
    private val primaryView: ImageView,
    private val secondaryView: ImageView,
) {
    suspend fun run() {
        // Waits until the previous job has fully finished cancelling, so two jobs never drive
        // these views at once.
        jobRef.element?.let { it.cancelAndJoin() }
        jobRef.element = null
        // Stored so the next run can cancel it; GlobalScope ties it to no lifecycle.
        jobRef.element = GlobalScope.launch(Dispatchers.Main) {
            OddsAnimationJob(animationType, primaryView, secondaryView).run()
        }
    }
}
