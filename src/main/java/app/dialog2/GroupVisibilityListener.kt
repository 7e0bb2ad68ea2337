/*
 * Click listener that sets the visibility of openedChangeEmailDialog's group on a
 * RegisterFormBinding. Kind 0 makes the group visible, and kind 1 or any other kind hides it.
 */
package app.dialog2

import android.view.View
import app.ui.binding.RegisterFormBinding
import app.ui.dialogs.setGroupVisible

class GroupVisibilityListener(
    val owner: RegisterFormBinding,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The kind is fixed when the listener is built, so each click repeats the same action.
        when (kind) {
            0 -> {
                owner.openedChangeEmailDialog.setGroupVisible(true)
                 return
            }
            1 -> {
                owner.openedChangeEmailDialog.setGroupVisible(false)
                 return
            }
            else -> {
                owner.openedChangeEmailDialog.setGroupVisible(false)
                 return
            }
        }
    }
}
