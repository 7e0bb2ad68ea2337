// Obfuscated names of Compose foundation's vertical drag detection (package v): the gesture's
// callbacks (D_2) with the default callbacks that the compiled call passes (f_2.f, B_2.f, B_2.g,
// G_2.a), run by if_.a_2.e as detectVerticalDragGestures.
package v

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** The default drag-start callback: does nothing. */
object f_2 {
    @JvmField val f: (Offset) -> Unit = {}
}

/** The default drag-end (f) and drag-cancel (g) callbacks: do nothing. */
object B_2 {
    @JvmField val f: () -> Unit = {}
    @JvmField val g: () -> Unit = {}
}

/** The default callback of the gesture loop: does nothing. */
object G_2 {
    @JvmField val a: () -> Unit = {}
}

/** A vertical drag gesture's callbacks; onVerticalDrag gets the change and the drag amount. */
class D_2(
    @JvmField val onDragStart: (Offset) -> Unit,
    @JvmField val onVerticalDrag: (PointerInputChange, Float) -> Unit,
    @JvmField val onDragEnd: () -> Unit,
    @JvmField val onDragCancel: () -> Unit,
    continuation: Any?,
)
