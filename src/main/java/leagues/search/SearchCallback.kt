/*
 * Handles one-argument callbacks for the host LeagueSearchFragment, picking the work by kind:
 * errors go to handleError, a SearchUI result refreshes the progress view, the empty-state views
 * and the sports and events lists, event-row lists update HomeStateCache and the event adapter,
 * and event actions and league clicks are passed to the host. Kinds 5 and 7 do the same work, as
 * do kinds 6 and 8. Kinds 1, 2 and 4 and the fallback read host.binding with a not-null assertion,
 * so they must only run while the binding is set.
 */
package leagues.search

import adapters.EventsAdapter
import adapters.LeagueClickedData
import adapters.SportAdapter
import app.errors2.PaymentError
import app.home.EventAdapter
import app.ui.dialogs.ViewUtils
import app.viewmodel.HomeStateCache
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SearchUI
import registration.SortComparator
import sports.EventAction

class SearchCallback(
    val host: LeagueSearchFragment,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p as PaymentError
                host.handleError(it)
                return Unit
            }
            1 -> {
                // A null state still hides the progress view and submits empty lists, because
                // orEmpty turns missing sports or events into empty lists.
                val state = p as SearchUI?
                val binding = host.binding!!
                ViewUtils.setVisible(binding.progress, false)
                val sports = state?.sports.orEmpty()
                val events = state?.events.orEmpty()
                // True only when a result is present and both of its lists are empty
                val noResults = state != null && state.events?.isEmpty() == true && state.sports?.isEmpty() == true

                ViewUtils.setVisible(binding.emptyGroup, noResults)

                (binding.sportsList.adapter as? SportAdapter)?.run {
                    // The sports are sorted before the fallback check, so the replacement
                    // selection is the first sport in sorted order.
                    val sportList = sports.sortedWith(SortComparator(7))
                    // Fall back to the first sport when the selected one is no longer listed
                    if (sportList.none { it.id == selectedId } && sportList.isNotEmpty()) {
                        // For example, if selectedId is 5 and the sorted ids are 2 and 9,
                        // selectedId becomes 2, the listener receives 2, and every row is redrawn
                        // before the new list is submitted.
                        val first = sportList[0].id
                        selectedId = first
                        listener.invoke(first)
                        notifyDataSetChanged()
                    }
                    submitList(sportList)
                }

                (binding.eventsList.adapter as? EventsAdapter)?.run {
                    submitList(events)
                }

                // These views follow the same noResults flag as emptyGroup, so they are shown only
                // when a result arrived with both lists empty.
                ViewUtils.setVisible(binding.emptyGroupAlt, noResults)
                ViewUtils.setVisible(binding.resultsList, noResults)
                ViewUtils.setVisible(binding.navigationList, noResults)
                return Unit
            }
            2 -> {
                val it = p as PaymentError
                val binding = host.binding!!
                // The progress view is hidden before the error is handled, so a failed search does
                // not leave it showing.
                ViewUtils.setVisible(binding.progress, false)
                host.handleError(it)
                return Unit
            }
            3 -> {
                val it = p as List<EventUI>?
                val rows = it.orEmpty().filterIsInstance<EventRowUI>()
                // When the list holds no EventRowUI items, the cache keeps its previous rows, so
                // an empty update never clears it.
                if (rows.isNotEmpty()) {
                    HomeStateCache.cachedEventRows = rows
                }
                // While the header view model is loading, the adapter is left as it is; only the
                // cache update above has run.
                if (host.headerViewModel.loading) return Unit
                // Returns early when there is no adapter reference or get() yields null.
                val eventAdapter = host.adapterRef?.get() as EventAdapter? ?: return Unit
                // Other EventUI types are dropped, so the adapter receives only event rows.
                val items = buildList {
                    it.orEmpty().filterIsInstance<EventRowUI>().forEach { add(it) }
                }
                eventAdapter.submitList(items)
                return Unit
            }
            4 -> {
                val navigationItems = p as List<Nothing>?
                val binding = host.binding!!
                (binding.navigationList.adapter as? NavigationAdapter)?.submitList(navigationItems)
                return Unit
            }
            5 -> {
                val it = p as EventAction
                host.handleUiEvent(it)
                return Unit
            }
            6 -> {
                val it = p as LeagueClickedData
                host.openSearchLeague(it)
                return Unit
            }
            7 -> {
                val it = p as EventAction
                host.handleUiEvent(it)
                return Unit
            }
            8 -> {
                val it = p as LeagueClickedData
                host.openSearchLeague(it)
                return Unit
            }
            else -> {
                // Whatever id arrives, every row of the events list is redrawn.
                val id = p as String
                val binding = host.binding!!
                (binding.eventsList.adapter as? EventsAdapter)?.notifyDataSetChanged()
                return Unit
            }
        }
    }
}
