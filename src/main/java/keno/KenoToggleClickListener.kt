/*
 * Sends a toggle click to the options fragment. Kind 0 updates the number selection through the
 * first toggle group, and any other kind updates the game selection through the second. The
 * position is passed as index + 1, so index 0 becomes 1.
 */
package keno

import android.view.View
import app.ui.binding.StatefulItemBinding as KenoToggleButtonsBinding

class KenoToggleClickListener(
    val fragment: KenoOptionsFragment,
    val index: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.updateSelection(index + 1, fragment.firstSelection, fragment.binding!!.kenoToggleButtons1 as KenoToggleButtonsBinding, "NUMBER_SELECTION")
            else -> fragment.updateSelection(index + 1, fragment.secondSelection, fragment.binding!!.kenoToggleButtons2 as KenoToggleButtonsBinding, "GAME_SELECTION")
        }
    }
}
