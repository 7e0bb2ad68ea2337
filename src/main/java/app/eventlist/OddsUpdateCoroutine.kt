/*
 * Replaces a card's running odds animation: it waits for the job stored in the shared Ref to be
 * cancelled and finish, then starts oddsAnimationCoroutine on the main dispatcher and stores the
 * new job.
 */
package app.eventlist

import app.ui.binding.CardImageBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

internal suspend fun oddsUpdateCoroutine(
    job: Ref.ObjectRef<Job?>,
    oddsChange: Int,
    target: CardImageBinding
) {
    val current = job.element
    if (current != null) {
        current.cancelAndJoin()
    }
    job.element = null
    job.element = GlobalScope.launch(Dispatchers.Main) {
        oddsAnimationCoroutine(oddsChange, target)
    }
}
