/*
 * Binds a region row with its name and an arrow tinted with the region arrow color. Taps are sent
 * to RegionClickListener with index 0 for the whole row and index 1 for the arrow.
 */
package app.eventlist

import sports.EventAction
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import app.ui.binding.ItemLayoutBinding

class RegionItemViewHolder(val itemBinding: ItemLayoutBinding, val event: (EventAction) -> Any?) : BaseViewHolder(itemBinding) {

    override fun bind(eventUI: EventUI, adapterPosition: Int) {
        if (eventUI !is RegionItemUI) return

        val itemBinding = itemBinding
        // The listeners are rebuilt on every bind, so they point at the currently bound region.
        itemBinding.rootLayout.setOnClickListener(RegionClickListener(this, eventUI, 0))
        itemBinding.title.text = eventUI.name
        val resourceArrowImage = eventUI.resourceArrowImage
        itemBinding.icon.apply {
            setImageResource(resourceArrowImage)
            setColorFilter(context.getColor(R.color.region_arrow_color))
        }.setOnClickListener(RegionClickListener(this, eventUI, 1))

    }


}
