package app.provider.bridge

import android.content.DialogInterface
import android.widget.FrameLayout
import be.evvaria.meridianbet.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Runs when a dialog is shown; kind picks what owner is. Kind 1: the bank chooser bottom sheet
 * (app.payments.ChooseBankBottomSheet) opens fully expanded instead of at its peek height.
 */
class DialogShowListener(private val owner: Any?, private val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val sheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
