package compose.lambdas

import app.dispatch.CoroutineKey
import app.image.FrameClock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Reads the anchor view's position on screen on every frame and calls [PopupView.dismiss]
 * whenever it differs from the previously stored position.
 */
suspend fun PopupView.watchScroll(scope: CoroutineScope) {
    while (scope.isActive) {
        val frameAction = FrameLambda.FRAME_ACTION_1
        if (coroutineContext[CoroutineKey] != null) {
            throw ClassCastException()
        }
        // Suspends until the next frame; FRAME_ACTION_1 ignores the frame time.
        FrameClock.fromContext(coroutineContext).withFrameNanos(frameAction)

        // previousScroll serves as both the stored position and the output array, so the old
        // values must be read before getLocationOnScreen overwrites them.
        val (previousScrollX, previousScrollY) = previousScroll
        anchorView.getLocationOnScreen(previousScroll)
        val (currentScrollX, currentScrollY) = previousScroll

        if (previousScrollX == currentScrollX && previousScrollY == currentScrollY) {
            continue
        } else {
            // Any change in the anchor's position dismisses the popup; the loop continues until
            // the scope stops being active.
            dismiss()
        }
    }
}
