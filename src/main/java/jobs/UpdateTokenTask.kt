package jobs

import app.session2.UpdateFirebaseTokenJob
import kotlin.coroutines.Continuation

/** Sends the new Firebase token to the server through the job built for it. */
class UpdateTokenTask(
    private val job: UpdateFirebaseTokenJob,
    val firebaseToken: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        job.run()
    }
}
