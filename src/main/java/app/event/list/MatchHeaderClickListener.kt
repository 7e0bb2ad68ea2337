package app.event.list

import android.view.View
import app.ui.binding.TabsBinding
import be.evvaria.meridianbet.core.modelui.GameHeaderUI

/**
 * The minimise button of a game header: hides the game's rows, or shows them again, by toggling
 * its collapsedId in the adapter's expandedIds.
 */
class MatchHeaderClickListener(
    private val adapter: MatchDetailsAdapter,
    private val item: GameHeaderUI,
    private val binding: TabsBinding,
    private val holder: GameHeaderViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!adapter.expandedIds.remove(item.collapsedId)) {
            adapter.expandedIds.add(item.collapsedId)
        }
        adapter.notifyDataSetChanged()
    }
}
