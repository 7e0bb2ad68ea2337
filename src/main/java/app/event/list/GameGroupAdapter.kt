/*
 * Drives a RecyclerView of game group headers with three row kinds: a group chip, a loading
 * placeholder and a search header. The fields searchOpen, needsSearchUpdate and searchQuery are
 * shared state that the holders read while binding and write from their click and filter handlers,
 * before redrawing through this adapter's notify methods. Holders report a chosen group or a typed
 * query through onFilterChanged.
 */
package app.event.list

import androidx.recyclerview.widget.DiffUtil

import app.ui.inflater.ViewInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import app.sheet.SportEventsHandler
import app.ui.binding.CardProgressBinding
import app.ui.binding.ConstraintViewBinding
import app.ui.binding.TextPairBinding
import be.evvaria.meridianbet.R

class GameGroupAdapter(
    val onFilterChanged: SportEventsHandler
) : ListAdapter<GroupGameHeaderModelUI, GroupGameHeaderBaseHolder>(diffCallback) {

    companion object {
        val diffCallback = EventDiffCallback(2) as DiffUtil.ItemCallback<GroupGameHeaderModelUI>
    }

    /**
     * True while the search field is expanded; holders flip it and then rebind the row so the
     * search header can show or hide its field.
     */
    var searchOpen = false
    /**
     * Set by a holder to ask the search header to reapply searchOpen to its field on its next
     * bind, and cleared again once that is done.
     */
    var needsSearchUpdate = false
    /**
     * Lower-cased name of the selected group; a chip is drawn as selected when its lower-cased
     * name equals this value.
     */
    var searchQuery: String = ""

    /**
     * Items that are not GroupGameHeaderUI become loading rows (1); among GroupGameHeaderUI items,
     * the name SEARCH_GAME_GROUP selects the search header (2) and every other name a chip (0).
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if(item !is GroupGameHeaderUI) return 1
        return if(item.groupName == "SEARCH_GAME_GROUP") {
            2
        }else{
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupGameHeaderBaseHolder {
        return when(viewType) {
            0 -> TextPairBinding.inflate(LayoutInflater.from(parent.context),parent).let {
                GroupGameHeaderViewHolder(adapter = this, binding = it)
            }
            1 -> {
                val view = ViewInflater.inflate(parent, R.layout.item_game_group, parent, false)
                val layout = view as ConstraintLayout
                // The loading layout must contain loading_view_2, otherwise creation fails with an
                // exception naming that id.
                val loadingView = ViewBindings.findChildViewById<View>(view, R.id.loading_view_2)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading_view_2))
                GroupGameHeaderLoadingHolder(ConstraintViewBinding(layout, loadingView, 0))
            }
            2 -> {
                val view = ViewInflater.inflate(parent, R.layout.item_game_group_2, parent, false)
                // missingId is moved forward before each lookup so a null result throws with the
                // first absent id, checked as clear icon, then search input, then background.
                var missingId = R.id.clear_icon
                val clearIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.clear_icon)
                if (clearIcon != null) {
                    missingId = R.id.search_input
                    val searchInput = ViewBindings.findChildViewById<EditText>(view, R.id.search_input)
                    if (searchInput != null) {
                        missingId = R.id.layout_navigation_view_4
                        val background = ViewBindings.findChildViewById<View>(view, R.id.layout_navigation_view_4)
                        if (background != null) {
                            val layout = view as ConstraintLayout
                            val binding = CardProgressBinding(layout, clearIcon, searchInput, background, 8)
                            return SearchHeaderViewHolder(adapter = this, binding = binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> TextPairBinding.inflate(LayoutInflater.from(parent.context),parent).let {
                GroupGameHeaderViewHolder(adapter = this, binding = it)
            }
        }
    }

    override fun onBindViewHolder(holder: GroupGameHeaderBaseHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
