package app.ticket.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import adapters.SportAdapter
import app.event.list.RegionListAdapter
import app.home.TopSportsAdapter
import app.limit.adapter.ChooseTimeAdapter
import app.limit.adapter.ExclusionLimitAdapter
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.ui.HomeActivity

/**
 * One click listener shared by several lists and dialogs; kind tells what was tapped and what the
 * captured target, item and holder are:
 * - 2: "update now" of the update dialog (target: the accept callback, item: the download link,
 *   holder: the activity): the link opens, then the accept callback runs;
 * - 5 and 6: a top sport of the home screen (target: TopSportsAdapter): 5 the outright entry, which
 *   goes to the outright listener, 6 a sport, which opens it;
 * - 8 and 9: a row of the exclusion or time choice of the limits (target: its adapter): the row
 *   becomes the selected one and is handed to the adapter's listener;
 * - 11: a region tab of the match details (target: RegionListAdapter): likewise;
 * - any other: a sport of the sports list (target: SportAdapter, which hands its icon resource
 *   where the kind goes): likewise.
 * position is the row's adapter position at bind time, where the caller has one.
 */
class ClickHandler(
    private val target: Any?,
    private val item: Any?,
    private val holder: Any?,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    constructor(target: Any?, item: Any?, holder: Any?, kind: Int) : this(target, item, holder, -1, kind)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val activity = holder as HomeActivity
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item as String)))
                (target as () -> Unit).invoke()
            }
            5 -> (target as TopSportsAdapter).outrightListener.invoke(item)
            6 -> (target as TopSportsAdapter).sportListener.invoke(item as SportUI, false)
            8 -> {
                val adapter = target as ExclusionLimitAdapter
                adapter.selectedId = (item as ExclusionLimitUI).id
                adapter.notifyDataSetChanged()
                adapter.listener.invoke(item)
            }
            9 -> {
                val adapter = target as ChooseTimeAdapter
                adapter.selectedId = (item as ChooseTimeUI).id
                adapter.notifyDataSetChanged()
                adapter.listener.invoke(item)
            }
            11 -> {
                val adapter = target as RegionListAdapter
                adapter.selectedId = (item as RegionUI).id
                adapter.notifyDataSetChanged()
                adapter.listener.invoke(item)
            }
            else -> {
                val adapter = target as SportAdapter
                adapter.selectedId = (item as SportUI).id
                adapter.notifyDataSetChanged()
                adapter.listener.invoke(item)
            }
        }
    }
}
