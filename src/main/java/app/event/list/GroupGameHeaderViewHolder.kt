/*
 * Binds a game group chip: it shows the name and a new label, marks the chip selected when it
 * matches the adapter's searchQuery, and makes it the active filter through updateFilter when
 * tapped.
 */
package app.event.list

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import app.config.StringResolver
import app.ui.binding.TextPairBinding
import app.ui.dialogs.ViewUtils

class GroupGameHeaderViewHolder(
    private val adapter: GameGroupAdapter,
    private val binding: TextPairBinding
) : GroupGameHeaderBaseHolder(binding) {

    override fun bind(item: GroupGameHeaderModelUI) {
        if(item !is GroupGameHeaderUI) return
        with(binding){
            text.text = item.groupName


            // Both sides are lower case because updateFilter stores the lower-cased name.
            val isSelected = item.groupName.lowercase() == adapter.searchQuery

            divider.setBackgroundResource(if(isSelected) R.drawable.bg_game_group_selected else R.drawable.bg_game_group_default)

            text.setTextColor(root.context.getColor(if(isSelected) R.color.game_group_text_selected else R.color.game_group_text_default))

            ViewUtils.setVisible(subtitle,item.isNew)
            subtitle.text = StringResolver.resolve("new_label")

            text.setOnClickListener {
                updateFilter(item)
            }
            divider.setOnClickListener {
                updateFilter(item)
            }
        }
    }

    /**
     * Returns early when this group is already selected and search is closed; otherwise it stores
     * the name, reports the selection, hides the keyboard, asks the search header to close its
     * field on the next bind and redraws every row so the selection styling moves.
     */
    fun updateFilter(item: GroupGameHeaderUI) {
        if(adapter.searchQuery == item.groupName.lowercase() && !adapter.searchOpen) return
        adapter.searchQuery = item.groupName.lowercase()
        adapter.onFilterChanged.invoke(OnSelectedGroupHeader(group = item))
        ViewUtils.hideKeyboard(binding.root.context, binding.text)
        adapter.needsSearchUpdate = true
        adapter.searchOpen = false
        adapter.notifyDataSetChanged()
    }

}
