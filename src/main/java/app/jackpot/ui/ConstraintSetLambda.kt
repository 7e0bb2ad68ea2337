/*
 * Applies fixed ConstraintLayout constraints to a ConstrainScope that arrives as the untyped
 * receiver, choosing the set by the integer kind fixed at construction. Kind 0 pins all four sides
 * to the parent and lets the width fill the space between them; every other kind pins only top,
 * start and end. The companion holds three shared instances with kinds 0, 1 and 2, and each call
 * returns the shared unit value.
 */
package app.jackpot.ui

import app.coroutine.result.UnitValue

import callbacks.EventCallback

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import androidx.constraintlayout.compose.Dimension

class ConstraintSetLambda(@JvmField val kind: Int) : EventCallback {

    /**
     * The receiver must be a ConstrainScope; any other value, including null, makes the cast in
     * each branch throw before any link is made.
     */
    override fun invoke(receiver: Any?): Any {
        return when (kind) {
            0 -> {
                // Links top, bottom, start and end to the parent and spreads the dimension
                val constrainAs = receiver as ConstraintScope
                val parent = constrainAs.parent
                val constrainTopTo = parent.top
                constrainAs.top.linkTo(constrainTopTo)
                val constrainBottomTo = parent.bottom
                constrainAs.bottom.linkTo(constrainBottomTo)
                // Start and end are linked to the parent with the default (zero) margins.
                constrainAs.start.linkTo(parent.start)
                constrainAs.end.linkTo(parent.end)
                constrainAs.width = Dimension.fillToConstraints
                UnitValue.instance
            }
            // No width is assigned in this branch, so the element keeps the scope's default width
            // between its start and end links, and no bottom link is made.
            1 -> {
                // Links top, start and end to the parent
                val constrainAs = receiver as ConstraintScope
                val parent = constrainAs.parent
                val constrainTopTo = parent.top
                constrainAs.top.linkTo(constrainTopTo)
                constrainAs.start.linkTo(parent.start)
                constrainAs.end.linkTo(parent.end)
                UnitValue.instance
            }
            else -> {
                // Links top, start and end to the parent
                val constrainAs = receiver as ConstraintScope
                val parent = constrainAs.parent
                val constrainTopTo = parent.top
                constrainAs.top.linkTo(constrainTopTo)
                constrainAs.start.linkTo(parent.start)
                constrainAs.end.linkTo(parent.end)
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
         * Kind 2 has no branch of its own and falls into the else branch, so it gets exactly the
         * same links as kind 1.
         */
        @JvmField
        val END_CONSTRAINTS: ConstraintSetLambda = ConstraintSetLambda(2)
    }
}
