package app.viewmodel

import app.geometry.PackedSize
import app.image.DimensionDefaults
import ui.geometry.Size2
import app.image.Size2Dimension
import app.layout.PackedConstraints
import app.outcome.ResultState
import app.outcome.StateHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class TransformingFlow(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each cast assumes the value matches kind; a mismatch throws ClassCastException.
        when (kind) {
            0 -> downstream.emit(StateHandler(value as ResultState))
            1 -> {
                // The marker becomes ZERO. A side below 0.5 drops the value, and an infinite or
                // NaN side becomes Unspecified. Example: 10.4 x 20.6 emits 10 x 21.
                val size = (value as PackedSize).packedValue.let { dpSize ->
                    // Packed marker of an unspecified size
                    if (dpSize == 9205357640488583168L) Size2.ZERO else dpSize.takeIf { PackedSize.width(it) >= 0.5 && PackedSize.height(it) >= 0.5 }
                        ?.let {
                            Size2(
                                PackedSize.width(it).let { width ->
                                    if (!width.isInfinite() && !width.isNaN()) Size2Dimension(PackedSize.width(it).roundToInt()) else DimensionDefaults.Unspecified
                                },
                                PackedSize.height(it).let { height ->
                                    if (!height.isInfinite() && !height.isNaN()) Size2Dimension(PackedSize.height(it).roundToInt()) else DimensionDefaults.Unspecified
                                }
                            )
                        }
                }
                // A null size emits nothing for this value.
                if (size != null) downstream.emit(size)
            }

            2 -> {
                val rawInt = (value as PackedConstraints).packedValue
                val size = run {
                    // Empty constraints emit nothing; a missing width or height becomes
                    // Unspecified.
                    if (PackedConstraints.isEmpty(rawInt)) null else Size2(
                        PackedConstraints.hasWidth(rawInt).takeIf { it }
                            ?.let { Size2Dimension(PackedConstraints.width(rawInt)) } ?: DimensionDefaults.Unspecified,
                        PackedConstraints.hasHeight(rawInt).takeIf { it }
                            ?.let { Size2Dimension(PackedConstraints.height(rawInt)) } ?: DimensionDefaults.Unspecified
                    )
                }
                if (size != null) downstream.emit(size)
            }

            else -> if (value != null) downstream.emit(value)
        }
    }
}
