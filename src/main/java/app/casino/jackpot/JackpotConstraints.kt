package app.casino.jackpot

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** The constraints of the jackpot items that depend on no other item. */
object JackpotConstraints {
    /** The banner's background, over the whole width at the top. */
    @JvmField
    val backgroundConstraint: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

    /** The banner's title picture, centred at the top. */
    @JvmField
    val titleConstraint: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.centerHorizontallyTo(scope.parent)
    }

    /** The empty place of the title when there is no big jackpot: where the title would be. */
    @JvmField
    val titlePlaceholderConstraint: (ConstrainScope) -> Unit = titleConstraint

    /** The number of winners, at the top end. */
    @JvmField
    val winsLevel: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }

    /** The divider between the largest and the latest win, down the middle. */
    @JvmField
    val divider: (ConstrainScope) -> Unit = { scope ->
        scope.centerHorizontallyTo(scope.parent)
        scope.top.linkTo(scope.parent.top, 17.dp)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.height = Dimension.fillToConstraints
    }
}

/**
 * Constraints of an item placed against two references, by [kind]:
 * 0, 1 below [first], in the half before the divider [second]; 2, 3 below [first], in the half
 * after it (the Amusnet jackpot's back);
 * 4 centred on [second] across and on [first] down (the Expanse card's icon on its marker);
 * 5, 6, 8, 9 below [first], at the start, up to [second] (labels and dates of the Expanse back);
 * 7, 10 at the end, from the top of [first] to the bottom of [second] (its amounts);
 * 13 below [first], under the start of [second] (a game row's first cell);
 * any other kind below [first], after [second] (the next cell of a game row).
 */
class PairConstraintBlock(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0, 1 -> {
                scope.top.linkTo(first.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(second.start)
            }
            2, 3 -> {
                scope.top.linkTo(first.bottom)
                scope.start.linkTo(second.end)
                scope.end.linkTo(scope.parent.end)
            }
            4 -> {
                scope.centerHorizontallyTo(second)
                scope.centerVerticallyTo(first)
            }
            5, 6, 8, 9 -> {
                scope.top.linkTo(first.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(second.start)
                scope.horizontalBias = 0f
            }
            7, 10 -> {
                scope.top.linkTo(first.top)
                scope.bottom.linkTo(second.bottom)
                scope.end.linkTo(scope.parent.end)
            }
            13 -> {
                scope.top.linkTo(first.bottom)
                scope.start.linkTo(second.start)
            }
            else -> {
                scope.top.linkTo(first.bottom)
                scope.start.linkTo(second.end)
            }
        }
    }
}
