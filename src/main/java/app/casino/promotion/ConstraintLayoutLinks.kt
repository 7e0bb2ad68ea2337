// The casino composables hold constraintlayout-compose's inline ConstraintLayout in its expanded
// (compiled) form: the measurer, the inline-DSL constraint set and the design-info semantics it
// calls are the library's @PublishedApi members, which that inline function reaches from app code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.casino.promotion

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/** The value of the state, read as a call (the compiled form of `state.value`). */
internal fun <T> MutableState<T>.getValue(): T = value

/** Writes the state, as a call (the compiled form of `state.value = v`). */
internal fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

/** knownDirty of the inline DSL's constraint set: set when the layout's helpers changed. */
internal var ConstraintSet.g: Boolean
    get() = (this as? ConstraintSetForInlineDsl)?.knownDirty ?: false
    set(dirty) {
        (this as? ConstraintSetForInlineDsl)?.knownDirty = dirty
    }

/** The width of the constrained item. */
internal fun ConstrainScope.setWidth(dimension: Dimension) {
    width = dimension
}

/** The dimension that the library writes under [description] ("spread" is fillToConstraints). */
internal fun dimensionOf(description: String): Dimension = when (description) {
    "wrap" -> Dimension.wrapContent
    "preferWrap" -> Dimension.preferredWrapContent
    "parent" -> Dimension.matchParent
    else -> Dimension.fillToConstraints
}

/** Places the measured children where the measurer solved them. */
@Suppress("UNCHECKED_CAST")
internal fun Measurer.e(scope: Placeable.PlacementScope, measurables: List<*>) {
    with(scope) { performLayout(measurables as List<Measurable>) }
}

/** Hands the measurer to the layout's semantics as its design-info provider. */
internal object DesignInfo {
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, measurer: Measurer) {
        receiver.designInfoProvider = measurer
    }
}

/** The composition locals the compiled bodies read: f (density) is the density. */
object CompositionLocals {
    @JvmField
    val f = LocalDensity

    @JvmField
    val density = LocalDensity
}

/** Clears the scope's references and constraints before the content runs again. */
fun ConstraintLayoutScope.d() = reset()

/** A new reference of the scope (the compiled form of a createRefs() component). */
fun ConstraintLayoutScope.b(): ConstrainedLayoutReference = createRef()
