/*
 * Handles clicks on UpdateDialog's buttons and picks the action by the type index the dialog
 * passes in.
 */
package dialog

import android.view.View
import android.widget.Button
import app.ui.dialogs.ViewUtils

class DialogClickListener(private val dialog: UpdateDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                dialog.onUpdateClick?.invoke()
                val binding = dialog.binding!!
                ViewUtils.setVisible(binding.titleText, false)
                (binding.buttonUpdate as Button).isEnabled = false
                (binding.buttonRemindMeLater as Button).isEnabled = false
            }

            1 -> {
                // confirmed has to be set before dismiss(), because UpdateDialog.dismiss returns
                // early while it is false.
                dialog.confirmed = true
                dialog.dismiss()
            }

            else -> {
                // Any other type, including the 2 given to the install button, only runs
                // onLaterClick.
                dialog.onLaterClick?.invoke()
            }
        }
    }
}
