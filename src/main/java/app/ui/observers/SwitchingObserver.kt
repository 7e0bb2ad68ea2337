/*
 * Routes LiveData emissions to one UI target, chosen once at construction. Kinds 0 and 1 have
 * their own branches. Every other kind, 2 included, takes the ticket branch, which casts the
 * target to EvtaVioFragment. Both fragment branches act only on SuccessState and do nothing on
 * ErrorState, so a failed load leaves the current list on screen.
 */
package app.ui.observers

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.ticket.EvtaVioAdapter
import app.braratro.ui.HomeOverviewFragment
import kotlinx.coroutines.launch
import app.evtavio.ticket.EvtaVioFragment
import app.viewmodel.HomeStateCache

/**
 * One observer class serves several targets, and kind picks how value and target are cast. 0
 * writes into a MutableState, 1 feeds HomeOverviewFragment events, 2 handles
 * IMVerificationActivity session results, and any other kind handles EvtaVioFragment tickets. The
 * casts are unchecked, so a mismatched pair throws ClassCastException.
 */
class SwitchingObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Every emission is copied into the state as is, null included.
            0 -> {
                (target as MutableState<Any?>).value = value
            }

            1 -> { // HomeOverviewFragment events
                val s = value as StateHandler<*>
                when (val state = s.state) {
                    is SuccessState<*> -> {
                        val fragment = target as HomeOverviewFragment
                        // The cache is replaced only when the list holds at least one EventRowUI.
                        // An empty list keeps the previous cache but is still submitted, which
                        // clears the adapter. A null list touches neither the cache nor the
                        // adapter.
                        val list = state.data as List<*>?
                        list?.let {
                            val events = it.filterIsInstance<EventRowUI>()
                            if (events.isNotEmpty()) {
                                HomeStateCache.cachedEvents = events
                            }
                        }
                        // Submission is skipped while mainViewModel reports loading. Because the
                        // adapter is held through a weak reference, the update is dropped once
                        // that adapter has been collected.
                        if (!fragment.mainViewModel.isLoading && list != null) {
                            fragment.weakEventAdapter?.get()?.submitList(list.filterIsInstance<EventRowUI>())
                        }
                    }

                    is ErrorState -> {}
                }
            }

            else -> { // EvtaVioFragment tickets
                val response = value as StateHandler<*>
                when (val state = response.state) {
                    is SuccessState<*> -> {
                        val fragment = target as EvtaVioFragment

                        // While refreshPending is set the emission is ignored entirely, and
                        // emptyTickets is left unchanged too.
                        if (!fragment.refreshPending) {
                            val data = (state as SuccessState<out List<TicketUI>>).data
                            // A null payload is stored as an empty list. Both paths then launch
                            // reload on the fragment's lifecycle scope. The only difference is
                            // that non-null data is first pushed into the adapter when no reload
                            // is already running.
                            fragment.evtaVioViewModel.emptyTickets = data ?: emptyList()
                            if (data != null && !fragment.reloading) {
                                val binding = fragment.binding!!
                                (binding.list.adapter as EvtaVioAdapter).setTickets(data)
                                fragment.lifecycleScope.launch { fragment.reload() }
                            } else {
                                fragment.lifecycleScope.launch { fragment.reload() }
                            }
                        }
                    }

                    is ErrorState -> {}
                }
            }
        }
    }
}
