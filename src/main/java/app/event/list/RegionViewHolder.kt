/*
 * Holds one region row's ImageTextBinding and switches its look: selected shows the top separator
 * and the selected title color, unselected hides the separator and restores the default color.
 */
package app.event.list

import app.ui.binding.ImageTextBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.AppResources
import androidx.recyclerview.widget.RecyclerView

class RegionViewHolder(
    private val adapter: RegionListAdapter,
    val binding: ImageTextBinding,
): RecyclerView.ViewHolder(binding.root) {

    fun setSelectedState(selected: Boolean) {
        ViewUtils.setVisible(binding.separatorTop,selected)
        binding.title.setTextColor(binding.root.context.getColor(
            if(selected) AppResources.color.single_event_region_bottom_text_selected
            else AppResources.color.single_event_region_bottom_text_default
        ))
    }


}
