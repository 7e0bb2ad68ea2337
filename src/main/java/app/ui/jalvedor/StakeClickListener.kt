package app.ui.jalvedor

import android.view.View
import app.config.MoneyFormatter
import app.ui.binding.TicketStakeBinding

/**
 * The stake field's two quick buttons: index 1 (the first button) raises the stake by one unit,
 * index 0 (the second button) lowers it by one, not below zero. The field's text watcher hands the
 * new value on.
 */
class StakeClickListener(private val binding: TicketStakeBinding, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val input = binding.editTextStake
        val current = input.text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0
        val next = if (index == 1) current + 1 else maxOf(0.0, current - 1)
        input.setText(MoneyFormatter.format(next))
        input.setSelection(input.text.length)
    }
}
