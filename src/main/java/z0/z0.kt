// Obfuscated names of Compose UI layout (package z0), joined to the real classes.
package z0

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

typealias F_2 = MeasurePolicy

/** ContentScale constants. */
object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val d: ContentScale = ContentScale.FillWidth
}
