/*
 * Suspends for 100 ms, then sets the bottom sheet's peek height to the full screen height.
 * SelectionSheetFragment launches it when it has not yet captured the sheet view.
 */
package app.sheet

import be.evvaria.meridianbet.common.R
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay

/**
 * После задержки устанавливает peek height bottomSheet на всю высоту экрана.
 */
class PeekHeightTask(private val fragment: SelectionSheetFragment) {

    suspend fun execute() {
        delay(100)
        // Stops if the fragment was detached during the delay, because reading its resources then
        // would throw.
        if (!fragment.isAdded) return
        val dialog = fragment.dialog as? BottomSheetDialog ?: return
        val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).peekHeight =
                fragment.resources.displayMetrics.heightPixels
        }
    }
}
