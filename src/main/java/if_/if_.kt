// Obfuscated name of Compose foundation's gesture loop (package if_), as the app calls it.
package if_

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object a_2 {
    /** Runs the vertical drag gesture's callbacks on each gesture (detectVerticalDragGestures). */
    @JvmStatic
    suspend fun e(scope: PointerInputScope, gesture: v.D_2) =
        scope.detectVerticalDragGestures(gesture.onDragStart, gesture.onDragEnd, gesture.onDragCancel, gesture.onVerticalDrag)
}
