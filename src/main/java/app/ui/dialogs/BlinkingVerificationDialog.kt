package app.ui.dialogs

import androidx.fragment.app.FragmentActivity
import dialog.UpdateDialog

/**
 * The in-app update dialog's holder of an activity: the activity it shows the dialog in, and the
 * dialog while it is on screen, so later download progress and no-memory messages reach it.
 */
class BlinkingVerificationDialog(val activity: FragmentActivity) {
    var updateDialog: UpdateDialog? = null
}
