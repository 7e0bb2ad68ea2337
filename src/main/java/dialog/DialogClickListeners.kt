package dialog

import android.view.View

/**
 * Clicks of the result dialog: kind 0 is the close icon, which reports false; any other kind is
 * the OK button, which reports true. The dialog closes either way.
 */
class ResultDialogClickListener(private val dialog: ResultDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.presenter?.invoke(kind != 0)
        dialog.dismiss()
    }
}

/**
 * Clicks of the confirm dialog: kind 1 is "yes", which runs the confirm action before closing;
 * kind 0 (the close icon) and kind 2 ("no") only close it.
 */
class ConfirmDialogClickListener(private val dialog: ConfirmDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            dialog.presenter?.invoke()
        }
        dialog.dismiss()
    }
}
