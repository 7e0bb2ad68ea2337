/*
 * Binds the search header row of the game group list, a toggle that opens or closes a text field
 * whose edits are reported as search queries. The open state lives on the adapter; a tap flips it
 * and redraws the row so that bind reapplies it through updateSearchInput.
 */
package app.event.list

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import app.ui.binding.CardProgressBinding
import app.ui.dialogs.ViewUtils

class SearchHeaderViewHolder(
    private val adapter: GameGroupAdapter,
    private val binding: CardProgressBinding
) : GroupGameHeaderBaseHolder(binding) {

    private var watcherAdded = false

    override fun bind(item: GroupGameHeaderModelUI) {
        if(item !is GroupGameHeaderUI) return
        with(binding) {
            (content as View).setOnClickListener {
                // updateSearchInput first runs with the old state, then the toggle and the rebind
                // apply the new one; from closed, the field is first cleared, then searchOpen
                // becomes true and the rebind shows and focuses it.
                updateSearchInput()
                adapter.searchOpen = !adapter.searchOpen
                adapter.needsSearchUpdate = true
                adapter.notifyItemChanged(0)
            }

            (card as ImageView).setOnClickListener {
                updateSearchInput()
                adapter.searchOpen = !adapter.searchOpen
                adapter.needsSearchUpdate = true
                adapter.notifyItemChanged(0)
            }

            // The field is reapplied only when a holder has flagged it, so an ordinary rebind
            // leaves it as it is.
            if(adapter.needsSearchUpdate) {
                updateSearchInput()
            }

            // The flag is kept per holder, so a recycled holder keeps its single watcher across
            // binds.
            if(!watcherAdded) {
                watcherAdded = true
                ViewUtils.addTextWatcher(icon as EditText){
                    adapter.onFilterChanged.invoke(OnChangeSearch(query = it))
                }
            }


        }
    }

    fun updateSearchInput(){
        // Cleared first, so the next bind does not reapply the state unless something flags it
        // again.
        adapter.needsSearchUpdate = false
        with(binding) {
            (content as View).setBackgroundResource(if(!adapter.searchOpen) R.drawable.bg_game_group_default else R.drawable.bg_game_group_transparent)
            val searchInput = icon as EditText
            ViewUtils.setVisible(searchInput,adapter.searchOpen)
            if(adapter.searchOpen){
                searchInput.requestFocus()
                // When no InputMethodManager is returned, showing the keyboard is skipped.
                val imm = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT)
            }else {
                // Closing clears the text and focus and hides the keyboard.
                searchInput.setText("")
                searchInput.clearFocus()
                ViewUtils.hideKeyboard(binding.root.context, searchInput)
            }
        }
    }


}
