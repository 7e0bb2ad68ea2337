package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/** Images the casino screens load from a URL. */
object ImageStates {
    /** A painter that loads [url] (through the image loader) and draws it once loaded. */
    @Composable
    fun rememberImage(url: String): Painter = rememberAsyncImagePainter(url)
}
