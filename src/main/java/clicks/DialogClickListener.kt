package clicks

import android.view.View
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget

/**
 * The buttons of the bet slip's result overlay: kind 0 is cancel, kind 1 is OK. Both close the
 * overlay; the slip underneath stays as it is.
 */
class DialogClickListener(private val widget: TicketDialogWidget, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> ViewUtils.setVisible(widget, false)
            else -> widget.update(false, null)
        }
    }
}
