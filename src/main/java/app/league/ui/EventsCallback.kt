/*
 * Routes one callback type to many behaviours on the owning SportEventsFragment2, picking the
 * behaviour by the caseIndex fixed when the instance is built. invoke casts the incoming value to
 * whatever that case expects, whether a tab index, an EventAction, a position, a time filter, a
 * region or a list of events, and then works on the fragment's view models, binding and adapters.
 * The tab-switch and list cases keep the installed RecyclerView adapter, the expanded-region set
 * and the isFirstLoad flag in step. Every case returns Unit except case 5, which returns a
 * Boolean.
 */
package app.league.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.errors2.PaymentError
import app.eventlist.EventAdapter
import app.ui.dialogs.setVisible
import app.ui.timepicker.OnTimeChanged
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.RegionDisplayModel
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import events.ui.EventsAdapter
import events.ui.scrollToPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sports.EventAction
import sports.ExpandRegion

/**
 * caseIndex picks the branch in invoke, so the same instance always performs the same behaviour;
 * indexes 0 to 13 have their own cases and every other index is treated as an error report.
 */
class EventsCallback(
    private val owner: SportEventsFragment2,
    private val caseIndex: Int
) : (Any?) -> Any {

    /**
     * The return@with exits in case 9 leave only the with block, so those paths still reach the
     * final return of Unit.
     */
    override fun invoke(value: Any?): Any {
        with(owner) {
            when (caseIndex) {
                0 -> {
                    val index = (value as Int)
                    // Case 0 receives a tab index; totalPages is compared and then overwritten
                    // with it, so choosing the tab that is already current does nothing.
                    if (getSportViewModel().totalPages != index) {
                        (binding!!.fourthView as SportTimeFilter).setVisible(index == 1)
                        // Whichever adapter type is installed is emptied before the switch, so
                        // rows of the old tab are not left on screen while the new one loads.
                        val adapter = (binding!!.thirdView as RecyclerView).adapter
                        if (adapter is EventAdapter) {
                            adapter.submitList(emptyList())
                        }
                        if (adapter is EventsAdapter) {
                            adapter.submitEvents(emptyList<Any?>(), false)
                        }
                        getRegionViewModel().eventItems.clear()
                        // Setting isFirstLoad here makes the next case-12 delivery look for the
                        // preselected region again.
                        isFirstLoad = true
                        // The new index is stored before setupRecyclerViews and refreshEventsList
                        // run, so both act on the new tab.
                        getSportViewModel().totalPages = index
                        setupRecyclerViews()
                        refreshEventsList()
                    }
                }

                1, 2, 3, 4 -> {
                    val action = value as EventAction
                    handleEvent(action)
                }

                5 -> {
                    // Case 5 receives an adapter position and answers whether the row there is an
                    // EventHeaderUI.
                    val adapter = (binding!!.thirdView as RecyclerView).adapter as EventAdapter
                    val item = adapter.getItem((value as Int))
                    return item is EventHeaderUI
                }

                6 -> {
                    val timeChange = value as OnTimeChanged
                    // Case 6 passes both the date and the hour filter to the region view model
                    // before the list is requested again.
                    getRegionViewModel().onDateChanged(timeChange.dateFilter, timeChange.hourFilter)
                    refreshEventsList()
                }

                7 -> {
                    getRegionViewModel().loadSportRegions(sportId, regionId, false)
                }

                8 -> {
                    val region = value as RegionDisplayModel?
                    (binding!!.secondView as TextView).text = region?.displayName
                }

                9 -> {
                    val events = (value as List<EventModel>?).orEmpty()
                    // Case 9 reloads only on tab 0 and only for a non-empty list. For example, a
                    // list holding just one event with id -111 returns early, while the same event
                    // plus one other still refreshes, because the size check comes first.
                    if (getSportViewModel().totalPages != 0) {
                        return@with
                    }
                    if (events.isEmpty()) {
                        return@with
                    }
                    if (events.size == 1) {
                        // A single placeholder event does not trigger a reload
                        if (events.filter { it.id == -111L }.size == 1) {
                            return@with
                        }
                    }
                    refreshEventsList()
                }

                10 -> {
                    // Case 10 refreshes for any non-empty list, whatever its element type.
                    if ((value as List<*>?).orEmpty().isNotEmpty()) {
                        refreshEventsList()
                    }
                }

                11 -> {
                    val events = (value as List<EventUI>?)
                    val adapter = (binding!!.thirdView as RecyclerView).adapter
                    if (adapter is EventAdapter) {
                        // Header rows are copied into the sticky decoration only when one exists,
                        // and the list is handed on only while an EventAdapter is installed.
                        if (itemDecoration != null) {
                            val headers = events.orEmpty().filterIsInstance<EventHeaderUI>()
                            itemDecoration?.updateData(ArrayList<EventUI>(headers))
                        }
                        leagueAdapterRef?.get()?.submitList(events)
                    }
                }

                12 -> {
                    val items = (value as List<EventUI>?)
                    val adapter = (binding!!.thirdView as RecyclerView).adapter
                    if (adapter is EventsAdapter) {
                        val regionAdapter = regionAdapterRef?.get()
                        if (regionAdapter != null) {
                            var positionToScroll = -1
                            // On the first load the preselected region is expanded and scrolled to
                            if (isFirstLoad) {
                                var index = -1
                                var regionIdToScroll = -1L
                                // The loop does not stop at a match, so if several rows carry the
                                // preselected id, the last one decides the position.
                                items.orEmpty().forEachIndexed { i, item ->
                                    if (item is RegionItemUI) {
                                        if (regionId == item.id.toLong()) {
                                            index = i
                                            positionToScroll = index
                                            regionIdToScroll = item.id.toLong()
                                        }
                                    }
                                }
                                // The expand action is handled before the rows are submitted.
                                handleEvent(
                                    ExpandRegion(
                                        regionIdToScroll
                                    )
                                )
                            }
                            regionAdapter.submitEvents(items.orEmpty(), false)
                            if (positionToScroll != -1) {
                                // The scroll is queued on the main dispatcher rather than run
                                // inline, so it runs after submitEvents has returned.
                                GlobalScope.launch(Dispatchers.Main) {
                                    scrollToPosition(regionAdapter, positionToScroll)
                                }
                            }
                        }
                        // The flag is cleared whenever an EventsAdapter is installed, even if no
                        // region adapter was found. Later deliveries then skip the
                        // expand-and-scroll step.
                        isFirstLoad = false
                    }
                }

                13 -> {
                    val items = (value as List<EventUI>?)
                    val adapter = (binding!!.thirdView as RecyclerView).adapter
                    if (adapter is EventsAdapter) {
                        val regionAdapter = regionAdapterRef?.get()
                        if (regionAdapter != null) {
                            // Case 13 submits the rows without the first-load expand and scroll.
                            regionAdapter.submitEvents(items.orEmpty(), false)
                        }
                    }
                }

                else -> {
                    // Any index outside 0 to 13 treats the value as a PaymentError.
                    handleError(value as PaymentError)
                }
            }
        }
        return Unit
    }
}
