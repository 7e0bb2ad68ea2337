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
import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity
import app.braratro.ui.HomeOverviewFragment
import kotlinx.coroutines.launch
import cyteto.sdk.IpLogsHolder
import app.evtavio.ticket.EvtaVioFragment
import packages.isInstalled
import providers.ProviderEvent
import sdk.Dispatcher
import session.SessionResult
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
            0 -> {
                (target as MutableState<Any?>).value = value
            }

            1 -> { // HomeOverviewFragment events
                val s = value as StateHandler<*>
                when (val state = s.state) {
                    is SuccessState<*> -> {
                        val fragment = target as HomeOverviewFragment
                        val list = state.data as List<*>?
                        list?.let {
                            val events = it.filterIsInstance<EventRowUI>()
                            if (events.isNotEmpty()) {
                                // The cache is replaced only when at least one EventRowUI arrived.
                                // A null or empty result keeps the previous cache.
                                HomeStateCache.cachedEvents = events
                            }
                        }
                        // While the view model is loading the adapter is left alone, but the cache
                        // above is still refreshed. If the weakly held adapter has been released,
                        // nothing is submitted.
                        if (!fragment.mainViewModel.isLoading && list != null) {
                            fragment.weakEventAdapter?.get()?.submitList(list.filterIsInstance<EventRowUI>())
                        }
                    }

                    is ErrorState<*> -> {}
                }
            }

            2 -> { // IMVerificationActivity completeSession
                val result = value as SessionResult?
                val activity = target as IMVerificationActivity
                // This is reset before the result is read. Only the "pending" branch sets it back
                // to true.
                activity.m = false
                // A null result counts as a failure, and its error is logged as null.
                if (result == null || !result.success) {
                    val logs = IpLogsHolder.instance
                    // Appends to the shared log text instead of replacing it.
                    logs.logTag = "${logs.logTag}completeSession - error: ${result?.state?.error}\n"

                    if (result?.state?.error == "not_found") {
                        // If building or showing the dialog throws, n is called at once with the
                        // same code, so the flow goes on without a tap.
                        try {
                            val dialog = android.app.AlertDialog.Builder(activity)
                            dialog.setTitle("Error")
                            dialog.setMessage("The session has expired or could not be found. Please try again.")
                            dialog.setPositiveButton("Ok") { _, _ -> activity.n("session_not_found") }
                            dialog.show()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            activity.n("session_not_found")
                        }
                    }
                    if (result?.state?.error == "finished") {
                        try {
                            val dialog = android.app.AlertDialog.Builder(activity)
                            dialog.setTitle("Error")
                            dialog.setMessage("The session has already completed. Please back to the app.")
                            dialog.setPositiveButton("Ok") { _, _ -> activity.n("session_already_completed") }
                            dialog.show()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            activity.n("session_already_completed")
                        }
                    }
                    if (result?.state?.error == "pending") {
                        activity.m = true
                        val sessionData = Dispatcher.instance.session().readSessionPrefs(activity.applicationContext)
                        activity.k().container.visibility = android.view.View.VISIBLE
                        // With no stored session data or no providers, the only effect is the
                        // container becoming visible.
                        sessionData?.providers?.let { providers ->
                            val packageManager = activity.packageManager
                            // Mark providers whose app (or its alternative package) is installed
                            val sdkProviders = providers.map { p ->
                                if (packageManager.isInstalled(p.subtitle)) p.handled = true
                                // details is checked after subtitle. When it is installed it
                                // replaces subtitle, so the alternative package wins when both are
                                // present.
                                p.details?.let { d ->
                                    if (packageManager.isInstalled(d)) {
                                        p.subtitle = d
                                        p.handled = true
                                    }
                                }
                                p
                            }.filter { it.handled }
                            // The call happens only when exactly one provider is installed. With
                            // zero or several, nothing further is called here.
                            if (sdkProviders.size == 1) {
                                val content = ProviderEvent()
                                content.providers = sdkProviders
                                activity.m(content)
                            }
                        }
                    }
                    // Runs for every failure, including error codes not handled above.
                    activity.hideLoading()
                } else {
                    val logs = IpLogsHolder.instance
                    logs.logTag = "${logs.logTag}completeSession - success: ${result.authResponse?.authCode} \n"
                    // A success without an authResponse does nothing beyond the log line.
                    result.authResponse?.let { activity.o(it) }
                }
            }

            else -> { // EvtaVioFragment tickets
                val response = value as StateHandler<*>
                when (val state = response.state) {
                    is SuccessState<*> -> {
                        val fragment = target as EvtaVioFragment

                        // The whole update is skipped while refreshPending is set.
                        if (!fragment.refreshPending) {
                            val data = (state as SuccessState<out List<TicketUI>>).data
                            fragment.evtaVioViewModel.emptyTickets = data ?: emptyList()
                            // Both branches launch reload. Tickets reach the adapter only when
                            // data is non-null and no reload is running. binding!! throws once the
                            // view is gone.
                            if (data != null && !fragment.reloading) {
                                val binding = fragment.binding!!
                                (binding.list.adapter as EvtaVioAdapter).setTickets(data)
                                fragment.lifecycleScope.launch { fragment.reload() }
                            } else {
                                fragment.lifecycleScope.launch { fragment.reload() }
                            }
                        }
                    }

                    is ErrorState<*> -> {}
                }
            }
        }
    }
}
