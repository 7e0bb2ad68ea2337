package app.jackpot.ui

import analytics.DispatchHolder

import app.dispatch2.ServiceDispatcher

import app.coroutine.result.UnitValue

import callbacks.EventCallback

import constraint.ConstraintScope
import constraint.SpreadMarker

/**
 * kind selects the constraint set; any value other than 0 or 1 behaves like 1.
 */
class ConstraintSetLambda(@JvmField val kind: Int) : EventCallback {

    override fun invoke(receiver: Any?): Any {
        return when (kind) {
            0 -> {
                // Links top, bottom, start and end to the parent and spreads the dimension
                val constrainAs = receiver as ConstraintScope
                val parent = constrainAs.parent
                val constrainTopTo = parent.top
                DispatchHolder.applyAnchorState(constrainAs.top, constrainTopTo)
                val constrainBottomTo = parent.bottom
                DispatchHolder.applyAnchorState(constrainAs.bottom, constrainBottomTo)
                // Start and end are linked to the parent with a zero margin; the trailing 6 is
                // passed as given.
                ServiceDispatcher.applyVerticalAnchor(constrainAs.start, parent.start, 0.0f, 6)
                ServiceDispatcher.applyVerticalAnchor(constrainAs.end, parent.end, 0.0f, 6)
                // Spread lets the element fill the space between its linked anchors.
                constrainAs.setDimension(SpreadMarker("spread"))
                UnitValue.instance
            }
            1 -> {
                // Links top, start and end to the parent
                val constrainAs = receiver as ConstraintScope
                val parent = constrainAs.parent
                val constrainTopTo = parent.top
                DispatchHolder.applyAnchorState(constrainAs.top, constrainTopTo)
                ServiceDispatcher.applyVerticalAnchor(constrainAs.start, parent.start, 0.0f, 6)
                ServiceDispatcher.applyVerticalAnchor(constrainAs.end, parent.end, 0.0f, 6)
                UnitValue.instance
            }
            else -> {
                // Links top, start and end to the parent
                val constrainAs = receiver as ConstraintScope
                val parent = constrainAs.parent
                val constrainTopTo = parent.top
                DispatchHolder.applyAnchorState(constrainAs.top, constrainTopTo)
                ServiceDispatcher.applyVerticalAnchor(constrainAs.start, parent.start, 0.0f, 6)
                ServiceDispatcher.applyVerticalAnchor(constrainAs.end, parent.end, 0.0f, 6)
                UnitValue.instance
            }
        }
    }

    companion object {
        @JvmField
        val SPREAD_CONSTRAINTS: ConstraintSetLambda = ConstraintSetLambda(0)

        @JvmField
        val START_CONSTRAINTS: ConstraintSetLambda = ConstraintSetLambda(1)

        /**
         * Kind 2 falls to the else branch, so it links exactly like START_CONSTRAINTS.
         */
        @JvmField
        val END_CONSTRAINTS: ConstraintSetLambda = ConstraintSetLambda(2)
    }
}
