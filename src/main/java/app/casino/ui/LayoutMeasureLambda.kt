package app.casino.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import placement.PlacementLambda

/**
 * Measure block of a layout modifier: measures the child with the incoming constraints
 * and sizes the layout to the constraints.
 */
class LayoutMeasureLambda: (Any?,Any?,Any?)->Any? {
  override fun invoke(scope: Any?,measurable: Any?,constraints: Any?): Any? {
    scope as MeasureScope
    measurable as Measurable
    constraints as Constraints
    // The child gets the constraints unchanged. The layout always reports the maximum size, so a
    // maxWidth of 400 with a child 100 wide still reports 400.
    val placeable = measurable.measure(constraints)
    return scope.layout(
      constraints.maxWidth,
      constraints.maxHeight,
      placementBlock = PlacementLambda(placeable, 23) as Placeable.PlacementScope.() -> Unit
    )
  }

}
