/*
 * Switches the loading state of the dialog's second button: index 0 turns it on, any other index
 * turns it off, and Unit is returned either way.
 */
package app.evtavio.ticket

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget

class TicketDialogToggleAction(
    private val owner: TicketDialogFragment,
    private val index: Int
) : Function0<Any?> {

    override operator fun invoke(): Any {
        val unit = Unit
        when (index) {
            0 -> {
                val binding = owner.binding
                // Throws NullPointerException if the fragment's binding is null, so this may only
                // run while the dialog's views exist.
                binding!!
                (binding.secondButton as TicketDialogWidget).showLoading(null, true)
                return unit
            }

            else -> {
                val binding = owner.binding
                binding!!
                (binding.secondButton as TicketDialogWidget).showLoading(null, false)
                return unit
            }
        }
    }
}
