// Obfuscated names of Coil's Compose integration (package O7), joined to the real classes.
package O7

import O.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.rememberAsyncImagePainter

object q_2 {
    /** rememberAsyncImagePainter(model). */
    @JvmStatic
    fun h(model: Any?, composer: Composer): AsyncImagePainter {
        var painter: AsyncImagePainter? = null
        composer.runComposable { painter = rememberAsyncImagePainter(model) }
        return painter!!
    }

    /**
     * SubcomposeAsyncImageContent; the compiled call passes null (and 0 for alpha) for the
     * parameters left at their defaults, which are the scope's own values.
     */
    @JvmStatic
    fun f(
        scope: SubcomposeAsyncImageScope, modifier: Modifier?, painter: Painter?, contentDescription: String?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?,
        composer: Composer, changed: Int,
    ) = composer.runComposable {
        scope.SubcomposeAsyncImageContent(
            modifier ?: Modifier,
            painter ?: scope.painter,
            contentDescription ?: scope.contentDescription,
            alignment ?: scope.alignment,
            contentScale ?: scope.contentScale,
            if (alpha == 0f) scope.alpha else alpha,
            colorFilter ?: scope.colorFilter,
        )
    }
}
