/*
 * A callback for the bank chooser sheet, with its role set by the type code. Type 0 passes a
 * tapped bank to the sheet's onBankSelected callback and closes the sheet. Any other type receives
 * the bank configuration. It opens the sheet at full screen height when more than 15 banks are
 * present, then hands the list to the adapter.
 */
package app.payments

import android.widget.FrameLayout
import app.bankaccount.BankConfigAdapter
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankConfigListener(
    val dialog: ChooseBankBottomSheet,
    private val type: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val item = p1 as BankConfigItemUI
                // With no onBankSelected callback set, the sheet just closes.
                dialog.onBankSelected?.invoke(item)
                dialog.dismiss()
            }
            else -> {
                val config = p1 as BankConfigurationUI?
                // Long lists open the sheet at full screen height
                if ((config?.listOfBanks?.size ?: 0) > 15) {
                    val sheetContainer = dialog.sheetContainer
                    if (sheetContainer != null) {
                        BottomSheetBehavior.from(sheetContainer).peekHeight = dialog.resources.displayMetrics.heightPixels
                    } else {
                        // With no container stored yet, the code waits 100 ms on the main thread
                        // and then looks up the dialog's own bottom-sheet frame.
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(100)
                            // The fragment may have been detached during the delay, and reading
                            // its resources would then throw.
                            if (!dialog.isAdded) return@launch
                            val container = (dialog.dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(
                                com.google.android.material.R.id.design_bottom_sheet,
                            )
                            if (container != null) {
                                BottomSheetBehavior.from(container).peekHeight = dialog.resources.displayMetrics.heightPixels
                            }
                        }
                    }
                }
                (dialog.binding!!.recyclerView.adapter as BankConfigAdapter?)?.submitList(config?.listOfBanks)
            }
        }
        return Unit
    }
}
