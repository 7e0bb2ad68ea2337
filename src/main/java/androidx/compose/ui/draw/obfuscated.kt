// Compiled helper of Compose UI drawing (drawWithContent), as the app calls it.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    /** Modifier.drawWithContent(onDraw). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, onDraw: Any): Modifier = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
