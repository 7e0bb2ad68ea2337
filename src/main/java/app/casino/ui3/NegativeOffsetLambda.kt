package app.casino.ui3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/** Shifts content up by [offset] pixels. */
class NegativeOffsetLambda(val offset: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Y is negated so a positive offset moves content up; density is unused because the offset
        // is already in pixels.
        return IntOffset(0, -offset)
    }
}
