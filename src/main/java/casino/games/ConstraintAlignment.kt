/*
 * Names reusable ConstraintLayout placements as enum constants that are also functions of a
 * ConstrainScope, so a constant can be passed straight to constrainAs in place of a constraint
 * lambda. Each constant only links edges of the element to the matching edges of its parent. None
 * of them sets sizes or margins.
 */
package casino.games

import androidx.constraintlayout.compose.ConstrainScope

enum class ConstraintAlignment : (ConstrainScope) -> Unit {
    /**
     * Pins the element's top and start to the parent's top and start, as EndAligned and the three
     * band constants also do.
     */
    Centered {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
        }
    },
    /**
     * Links only the top edge and leaves the horizontal position unconstrained, the same as
     * TopAligned.
     */
    StartAligned {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
        }
    },
    EndAligned {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
        }
    },
    TopAligned {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
        }
    },
    /**
     * Links only start and end, so the element sits horizontally between the parent's edges with
     * nothing placing it vertically.
     */
    BottomAligned {
        override fun invoke(scope: ConstrainScope) {
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
        }
    },
    TopBottomBand {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
        }
    },
    StartBottomBand {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
        }
    },
    EndBottomBand {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
        }
    }
}
