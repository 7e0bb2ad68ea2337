// The measure policy and the remembered state of constraintlayout-compose's inline ConstraintLayout,
// which the casino composables hold in its expanded (compiled) form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package constraints

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.core.widgets.Optimizer
import app.casino.promotion.ListApplier

/**
 * Measures the children with [measurer] against [constraintSet] and places them where it solved
 * them. Reading [contentTracker] and [remeasureRequested] measures again when the content was
 * composed anew or its helpers changed. [kind] is the id of the placement block (ListApplier).
 */
class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSet,
    private val remeasureRequested: MutableState<*>,
    private val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, Optimizer.OPTIMIZATION_STANDARD)
        remeasureRequested.value
        return layout(size.width, size.height, placementBlock = ListApplier(measurer, measurables, kind))
    }
}

/** The values the layout remembers when first composed; each is stored in the composer's slot. */
object ConstraintLayoutState {
    @JvmStatic
    fun rememberMeasurer(density: Density, composer: Composer): Measurer =
        Measurer(density).also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun rememberLayoutScope(composer: Composer): ConstraintLayoutScope =
        ConstraintLayoutScope().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun rememberConstraintSet(scope: ConstraintLayoutScope, composer: Composer): ConstraintSet =
        ConstraintSetForInlineDsl(scope).also { composer.updateRememberedValue(it) }
}
