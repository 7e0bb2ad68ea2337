package composition

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.constraintlayout.core.state.WidgetFrame

/**
 * Applies a constraint frame's transforms to a graphics layer; NaN marks a value the frame
 * leaves unset.
 */
class FrameLambda(@JvmField val frame: WidgetFrame, @JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        if (!frame.pivotX.isNaN() || !frame.pivotY.isNaN()) {
            layer.transformOrigin = TransformOrigin(
                if (frame.pivotX.isNaN()) 0.5f else frame.pivotX,
                if (frame.pivotY.isNaN()) 0.5f else frame.pivotY,
            )
        }
        if (!frame.rotationX.isNaN()) layer.rotationX = frame.rotationX
        if (!frame.rotationY.isNaN()) layer.rotationY = frame.rotationY
        if (!frame.rotationZ.isNaN()) layer.rotationZ = frame.rotationZ
        if (!frame.translationX.isNaN()) layer.translationX = frame.translationX
        if (!frame.translationY.isNaN()) layer.translationY = frame.translationY
        if (!frame.translationZ.isNaN()) layer.shadowElevation = frame.translationZ
        if (!frame.scaleX.isNaN() || !frame.scaleY.isNaN()) {
            layer.scaleX = if (frame.scaleX.isNaN()) 1f else frame.scaleX
            layer.scaleY = if (frame.scaleY.isNaN()) 1f else frame.scaleY
        }
        if (!frame.alpha.isNaN()) layer.alpha = frame.alpha
    }
}
