package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * graphicsLayer in its compiled form with a mask of defaulted parameters (bit 0 scaleX, 1 scaleY,
 * 2 alpha, 11 shape, 12 clip), as the app calls it.
 */
object a_2 {
    /** graphicsLayer(block). */
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)

    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
            clip = if (mask and 0x1000 != 0) false else clip,
        )
}
