package measurement

// androidx.privacysandbox.ads (ads-adservices) internals merged into the app: the measurement API
// client over the platform MeasurementManager (registerSource/registerTrigger/getMeasurementApiStatus).
// The library on the class path provides it; nothing in the app calls this copy. Kept unchanged
// here, out of the build.

import android.Manifest
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {

    /**
     * Kotlin checks this platform value against the non-null type, so construction throws if the
     * device has no measurement service.
     */
    @JvmField
    val manager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    @DoNotInline
    @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
    suspend fun fetchApiStatus(): Int =
        suspendCancellableCoroutine { cont ->
            manager.getMeasurementApiStatus(
                { runnable -> runnable.run() },
                x1.c_2(cont)
            )
        }

    @DoNotInline
    @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
    suspend fun registerTrigger(trigger: Uri) {
        // The resumed value is discarded; the call returns once the manager reports the result
        // through the callback.
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerTrigger(
                trigger,
                { runnable -> runnable.run() },
                x1.c_2(cont)
            )
        }
    }

    @DoNotInline
    suspend fun deleteRegistrations(deletionRequest: RegistrationDeletionRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementRequests.prepareDeletion()
            // This call always ends in a NullPointerException.
            throw NullPointerException()
        }
    }

    @DoNotInline
    @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
    suspend fun registerSourceWithEvent(
        attributionSource: Uri,
        inputEvent: InputEvent
    ) {
        // Same direct executor as above; the input event is passed along with the source URI.
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerSource(
                attributionSource,
                inputEvent,
                { runnable -> runnable.run() },
                x1.c_2(cont)
            )
        }
    }

    @DoNotInline
    @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
    suspend fun registerWebSource(
        webSourceRequest: WebSourceRequest,
    ) {
        suspendCancellableCoroutine<Any> {
            MeasurementRequests.prepareWebSource()
            // This call always ends in a NullPointerException.
            throw NullPointerException()
        }
    }

    @DoNotInline
    @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
    suspend fun registerWebTrigger(
        webTriggerRequest: WebTriggerRequest,
    ) {
        suspendCancellableCoroutine<Any> {
            MeasurementRequests.prepareWebTrigger()
            // This call always ends in a NullPointerException.
            throw NullPointerException()
        }
    }
}
