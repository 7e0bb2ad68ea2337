/*
 * Wraps a downstream collector and converts each value according to kind before forwarding it.
 * Kind 0 wraps a ResultState in StateHandler. Kind 1 turns a Compose geometry size into a Coil
 * size, and kind 2 does the same for layout constraints. Any other kind forwards only non-null
 * values, unchanged. Kinds 1 and 2 can drop a value instead of emitting it.
 */
package app.viewmodel

import androidx.compose.ui.geometry.Size as PackedSize
import coil.size.Dimension as DimensionDefaults
import coil.size.Size as Size2
import coil.size.Dimension as Size2Dimension
import androidx.compose.ui.unit.Constraints as PackedConstraints
import app.outcome.ResultState
import app.outcome.StateHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class TransformingFlow(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kind is fixed per instance, so every value from one flow takes the same branch.
        when (kind) {
            // The cast is unchecked: a value that is not a ResultState throws ClassCastException.
            0 -> downstream.emit(StateHandler(value as ResultState<*>))
            1 -> {
                // An unspecified size becomes ORIGINAL. A side below 0.5 drops the value, and an
                // infinite side becomes Undefined. Example: 10.4 x 20.6 emits 10 x 21.
                val dpSize = value as PackedSize
                // Unspecified is tested first because its sides are NaN, which would fail the 0.5
                // comparison and drop the value.
                val size = if (dpSize == PackedSize.Unspecified) Size2.ORIGINAL else dpSize.takeIf { it.width >= 0.5 && it.height >= 0.5 }
                    ?.let {
                        // roundToInt rounds ties upward, so a side of exactly 0.5 becomes 1.
                        Size2(
                            if (it.width.isFinite()) Size2Dimension(it.width.roundToInt()) else DimensionDefaults.Undefined,
                            if (it.height.isFinite()) Size2Dimension(it.height.roundToInt()) else DimensionDefaults.Undefined
                        )
                    }
                if (size != null) downstream.emit(size)
            }

            2 -> {
                // Example: maxWidth 300 with an infinite maxHeight gives 300 x Undefined. A
                // maxWidth of 0 emits nothing, even when the height is unbounded.
                val constraints = (value as PackedConstraints)
                // Empty constraints emit nothing; an unbounded width or height becomes Undefined.
                val size = if (constraints.maxWidth == 0 || constraints.maxHeight == 0) null else Size2(
                    if (constraints.hasBoundedWidth) Size2Dimension(constraints.maxWidth) else DimensionDefaults.Undefined,
                    if (constraints.hasBoundedHeight) Size2Dimension(constraints.maxHeight) else DimensionDefaults.Undefined
                )
                if (size != null) downstream.emit(size)
            }

            else -> if (value != null) downstream.emit(value)
        }
    }
}
