package keno

import android.view.View
import app.config3.ListConstants

/**
 * The keno options screen's four play buttons: each opens the ball board for the picked numbers
 * (firstSelection) and games (secondSelection), with the keno draw's game template, which the board
 * adds the balls under.
 */
class KenoButtonClickListener(private val fragment: KenoFragment2, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.mainNavigator().showKenoBalls(fragment.firstSelection, fragment.secondSelection, ListConstants.KenoConstants.nonOtherTemplateIds.first())
    }
}
