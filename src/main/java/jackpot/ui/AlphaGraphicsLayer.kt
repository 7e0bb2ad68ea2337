package jackpot.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

// Applies the animated state to the layer; kind 0 also sets a density-scaled value
class AlphaGraphicsLayer(@JvmField val progress: State<*>, @JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
   /**
    * Kind 0 wraps the front face and kind 1 the back; both apply the current progress value.
    */
   override fun invoke(graphicsLayer: GraphicsLayerScope) {
      graphicsLayer.rotationY = (progress.value as Number).toFloat()
      if (kind == 0) {
         // With a factor of 2.0, this sets 24.0.
         graphicsLayer.cameraDistance = 12.0f * graphicsLayer.density
      }
   }
}
