// Obfuscated names of Compose UI pointer input (package v0), joined to the real classes.
package v0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

typealias D_2 = PointerInputScope

object x_2 {
    /** Modifier.pointerInput(key, block). */
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = modifier.pointerInput(key, block)
}
