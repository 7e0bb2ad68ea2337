package app.ui.dialog

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Kind 0 hands the dialog to the SDK sheet; any other kind opens the sheet fully expanded.
class BottomSheetShowListener(val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> com.sdk.getidlib.ui.view.customViews.BottomSheetDialog.k(dialogInterface)
            else -> {
                // Throws if the dialog is not a Material BottomSheetDialog.
                val d = dialogInterface as BottomSheetDialog
                // Skipping the collapsed state makes a downward drag hide the sheet instead of
                // stopping at peek height.
                d.behavior.setSkipCollapsed(true)
                d.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
