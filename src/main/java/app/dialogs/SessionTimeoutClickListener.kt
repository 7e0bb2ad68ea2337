package app.dialogs

import android.view.View

/**
 * Clicks of the session-timeout dialog: index 0 is "stay logged in", which only closes the dialog;
 * index 1 is "log out", which runs the dialog's timeout action first.
 */
class SessionTimeoutClickListener(
    private val dialog: SessionTimeoutDialog,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (index == 1) {
            dialog.onTimeout?.invoke()
        }
        dialog.dismissAllowingStateLoss()
    }
}
