/*
 * Handles clicks in the donation dialog by mode. Mode 0 closes the dialog, and every other mode
 * fills the amount input with a preset. Modes 1, 2 and 3 use formatAmount with indexes 0, 1 and 2,
 * and any other mode uses index 3. After filling the input, each preset branch highlights the
 * tapped view through its tag.
 */
package donate.ui

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget

class DonateDialogClickListener(
    private val dialog: DonationDialogFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (mode) {
        0 -> {
            // Closes the dialog without touching the entered amount.
            dialog.dismiss()
        }

        1 -> {
            val selectedView = view
            // The tag is read into a non-null Any, so a tapped view without a tag throws
            // NullPointerException here.
            val tag: Any = selectedView.tag
            val ownerDialog = dialog
            val binding = ownerDialog.binding!!
            val formattedAmount = ownerDialog.formatAmount(0)
            InputRowWidget.setInputValue(binding.switchView as InputRowWidget, formattedAmount)
            // The selection is updated after the amount field, whose change clears it, so the
            // tapped preset stays highlighted.
            ownerDialog.updateSelectedButton(tag)

            Unit
        }

        2 -> {
            val selectedView = view
            val tag: Any = selectedView.tag
            val ownerDialog = dialog
            val binding = ownerDialog.binding!!
            val formattedAmount = ownerDialog.formatAmount(1)
            InputRowWidget.setInputValue(binding.switchView as InputRowWidget, formattedAmount)
            ownerDialog.updateSelectedButton(tag)

            Unit
        }

        3 -> {
            val selectedView = view
            val tag: Any = selectedView.tag
            val ownerDialog = dialog
            val binding = ownerDialog.binding!!
            val formattedAmount = ownerDialog.formatAmount(2)
            InputRowWidget.setInputValue(binding.switchView as InputRowWidget, formattedAmount)
            ownerDialog.updateSelectedButton(tag)

            Unit
        }

        else -> {
            // Any mode other than 0 to 3 lands here and uses the fourth preset, index 3.
            val selectedView = view
            val tag: Any = selectedView.tag
            val ownerDialog = dialog
            val binding = ownerDialog.binding!!
            val formattedAmount = ownerDialog.formatAmount(3)
            InputRowWidget.setInputValue(binding.switchView as InputRowWidget, formattedAmount)
            ownerDialog.updateSelectedButton(tag)

            Unit
        }
    }
}
