/*
 * Binds a header row's title and switches its root background between white for temporary items
 * and the layout's own background. Items of any other type leave the view as it was.
 */
package app.ticket

import androidx.viewbinding.ViewBinding
import app.ui.binding.LinearTextBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketItemHeaderUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI

class HeaderTicketViewHolder(private val binding: LinearTextBinding) :
    TicketItemViewHolder2(binding) {

    /**
     * Captured at construction, before any bind changes it, so a recycled row can get its original
     * look back.
     */
    private val defaultBackground = binding.root.background?.constantState

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun bind(ui: TicketItemUI?) {
        (ui as? TicketItemHeaderUI)?.let {
            binding.text.text = it.title

            // The white background is only applied for temporary items; other items get the
            // layout's original background back.
            if(it.isTemporary) {
                val context = binding.root.context
                binding.root.setBackgroundColor(context.getColor(R.color.my_custom_white_color))
            } else {
                binding.root.background = defaultBackground?.newDrawable()
            }
        }
    }
}
