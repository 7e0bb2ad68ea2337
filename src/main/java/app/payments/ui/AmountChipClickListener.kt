/*
 * Handles taps on a DepositDialog's preset amount chips. The tapped view's tag goes to the
 * dialog's updateButtonSelection, and the amount at this chip's position, read with
 * DepositDialog.valueAtOrZero, is written into the binding's scrollView text.
 */
package app.payments.ui

import android.view.View

class AmountChipClickListener(
    private val owner: DepositDialog,
    private val values: List<Double?>,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val tag = v.tag
                owner.updateButtonSelection(tag)
                // toInt truncates toward zero, so a stored 49.99 is shown as "49".
                owner.binding.scrollView.setText(DepositDialog.valueAtOrZero(0, values).toInt().toString())
            }
            1 -> {
                val tag = v.tag
                owner.updateButtonSelection(tag)
                owner.binding.scrollView.setText(DepositDialog.valueAtOrZero(1, values).toInt().toString())
            }
            2 -> {
                val tag = v.tag
                owner.updateButtonSelection(tag)
                owner.binding.scrollView.setText(DepositDialog.valueAtOrZero(2, values).toInt().toString())
            }
            else -> {
                val tag = v.tag
                owner.updateButtonSelection(tag)
                owner.binding.scrollView.setText(DepositDialog.valueAtOrZero(3, values).toInt().toString())
            }
        }
    }
}
