/*
 * Click handler for the default pay-in dialog: kind 0 refills the pay-in input with the view
 * model's amount limit, and any other kind dismisses the dialog.
 */
package app.settings.dialog

import android.view.View

class DialogClickListener(private val dialog: DefaultPayinDialog, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val binding = dialog.binding!!
                binding.inputPayin.setValue(dialog.viewModel.amountLimit)
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
