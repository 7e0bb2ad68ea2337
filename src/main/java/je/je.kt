// Obfuscated name of Compose foundation's Image (package je), in its compiled form.
package je

import O.runComposable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object f_2 {
    /**
     * Image(painter, ...); mask bit 2 modifier, 3 alignment, 4 content scale, 5 alpha, 6 color
     * filter left at their defaults.
     */
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        Image(
            painter,
            contentDescription,
            if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            if (defaults and 32 != 0) 1f else alpha,
            if (defaults and 64 != 0) null else colorFilter,
        )
    }
}
