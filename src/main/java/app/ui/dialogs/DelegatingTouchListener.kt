/*
 * Touch listener that forwards events by kind: kind 0 calls a plain (View, MotionEvent) lambda and
 * reports the event as not consumed, while any other kind lets
 * VideoRecordingFragment.onRecordButtonTouch decide.
 */
package app.ui.dialogs

import android.view.MotionEvent
import android.view.View
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingFragment

class DelegatingTouchListener(
    private val target: Any,
    private val kind: Int
) : View.OnTouchListener {
    @Suppress("UNCHECKED_CAST")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                (target as (View, MotionEvent) -> Unit).invoke(v, event)
                false
            }
            else -> (target as VideoRecordingFragment).onRecordButtonTouch(v, event)
        }
    }
}
