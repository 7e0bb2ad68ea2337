package app.ui

import androidx.fragment.app.DialogFragment
import app.base.BaseActivity2

/** Opens the deposit screen from a payment dialog: the dialog closes and the host's navigator shows the deposit. */
object PaymentNavigator {
    fun openDeposit(dialog: DialogFragment) {
        val activity = dialog.activity as? BaseActivity2
        dialog.dismiss()
        if (activity != null) activity.navigationController.showDeposit()
    }
}
