/*
 * Holds two content slots and a spacing, and forwards them with the composer to
 * Layout2.twoSlotLayout on each invocation.
 */
package app.ui.compose

import app.content.ComposableContent
import app.image.Composer2
import app.image.adjustChangedFlags

class ComposeTwoSlotLambda(
    private val startSlot: ComposableContent,
    private val endSlot: ComposableContent,
    private val spacing: Float,
    private val changedFlags: Int,
) : (Composer2, Int) -> Unit {

    override fun invoke(composer: Composer2, changed: Int) {
        // As in the sized variant, bit 0 of the stored flags is set before adjustChangedFlags. For
        // example, 4 becomes 5.
        Layout2.twoSlotLayout(
            startSlot = startSlot,
            endSlot = endSlot,
            spacing = spacing,
            composer = composer,
            changedFlags = adjustChangedFlags(changedFlags or 1),
        )
    }

}
