package app.casino.ui3

import O.runComposable
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** Builds the image request of a game's picture: [data] is its url. */
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    var data: Any? = null

    /** The casino's pictures fade in, as the lobby's thumbnails do. */
    fun applyDefaults() {
        builder.crossfade(true)
    }

    fun build(): ImageRequest = builder.data(data).build()
}

/** The picture drawn by [painter], in the compiled argument order of its callers (null: the default). */
fun JackpotPainterIcon(
    painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?,
    contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = composer.runComposable {
    Image(painter, contentDescription, modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, alpha, colorFilter)
}

/** An empty box laid out by [modifier] (a divider or a spacer). */
object BoxLayoutPolicy {
    @JvmStatic
    fun render(modifier: Modifier, composer: Composer, changed: Int) = composer.runComposable { Box(modifier) }
}

/** A game's picture loaded from its request, in the compiled argument order of its callers. */
object CasinoImages {
    @JvmStatic
    fun GameImage(
        model: Any?, modifier: Modifier, placeholder: Painter?, error: Painter?, fallback: Painter?,
        contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, composer: Composer, changed: Int,
    ) = composer.runComposable {
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = modifier,
            placeholder = placeholder,
            error = error,
            fallback = fallback,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = when (filterQuality) {
                0 -> FilterQuality.None
                1 -> FilterQuality.Low
                2 -> FilterQuality.Medium
                else -> FilterQuality.High
            },
        )
    }
}
