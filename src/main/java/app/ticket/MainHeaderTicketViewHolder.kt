/*
 * Binds the main header row's title and styles only its text view. Temporary items get dark grey
 * text on white, and other items get back the background and text colours the view was inflated
 * with.
 */
package app.ticket

import androidx.viewbinding.ViewBinding
import app.ui.binding.LinearTextBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketItemMainHeaderUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI

class MainHeaderTicketViewHolder(private val binding: LinearTextBinding) :
    TicketItemViewHolder2(binding) {

    /**
     * Both defaults are read once at construction, before any bind recolours the view, so reused
     * holders can undo the temporary styling.
     */
    private val defaultBackground = binding.text.background?.constantState
    private val defaultTextColors = binding.text.textColors

    override fun getBinding(): ViewBinding {
        return binding
    }

    override fun bind(ui: TicketItemUI?) {
        (ui as? TicketItemMainHeaderUI)?.let {
            val textView = binding.text
            textView.text = it.title

            if(it.isTemporary) {
                val context = binding.root.context
                textView.setBackgroundColor(context.getColor(R.color.my_custom_white_color))
                textView.setTextColor(context.getColor(R.color.grey_dark_0_3))
            } else {
                textView.background = defaultBackground?.newDrawable()
                textView.setTextColor(defaultTextColors)
            }
        }
    }
}
