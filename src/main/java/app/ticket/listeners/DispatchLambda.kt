/*
 * Routes many UI and data callbacks through one EventCallback, where the integer kind picks a
 * branch in invoke and target and argument are cast to whatever that branch needs. The branches
 * handle ticket widgets and the on-screen keyboard, replacing stored events through the DAO,
 * loading a WebView, casino and donation clicks, the left menu, and game-header selection on four
 * screens. The header branches share one pattern. On a chosen game they refresh the chosen item,
 * select the game through a view model, collapse the header decoration and redraw the adapter. On
 * a cleared selection they only collapse and redraw. Every kind without its own branch falls to
 * the live-sport header branch, so kind, target and argument must agree or a cast fails.
 */
package app.ticket.listeners

import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.result.UnitValue
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import app.ui.binding.KeyboardBinding
import app.ui.binding.HeaderBinding as LeftMenuBinding
import app.renravik.menuContainer
import app.ui.binding.TicketAutoCashBinding
import app.casino.ui.CasinoInitLambda
import casino.model.CasinoGame
import casino.model.CasinoSectionItem
import app.event3.AppEvent as ChooseGameEvent
import app.event3.OnSelectedGame as GameChosen
import app.event3.NoSelection as GameCleared
import async.AsyncDispatchers as DispatcherHolder
import async.AsyncBuilders as Launcher
import app.room.event.DeleteStatementCallable
import app.room.event.EventDao
import app.room.event.InsertListCallable
import be.evvaria.meridianbet.core.room.model.EventModel
import app.donation.DonationAdapter
import app.donation.OnDonationClicked
import app.errors.NoWhenBranchException
import callbacks.EventCallback
import app.eventlist.EventAdapter as GameHeaderAdapter
import sports.ChangeHeaderGame
import sports.EventAction
import app.braratro.ui.HomeOverviewFragment
import kotlin.coroutines.Continuation
import app.renravik.HelpAndPromoDialog
import app.provider.bridge.LiveSportFragment
import app.league.ui.SportEventsFragment
import app.league.ui.SportFragment
import viewmodels.EventsViewModel
import viewmodels.SelectGameCoroutine
import viewmodels.setSelectedHeader
import app.ui.dialogs.ViewUtils

/**
 * One callback class shared by many listeners; [kind] picks the behaviour and
 * [target] and [argument] hold the values captured for it.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : EventCallback {

    /**
     * Dispatches on kind and returns the shared UnitValue instance from every branch that
     * completes. arg is cast differently per branch, so a caller must pass the type that kind
     * expects, for example a String for kind 0 or a WebView for kind 16.
     */
    override fun invoke(arg: Any?): Any? {
        val result = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                // arg is the new input text, which is handed to the captured binding and widget so
                // the widget can update its input state.
                val it = arg as String
                TicketAutoCashWidget.updateInputState(target as TicketAutoCashBinding, argument as TicketAutoCashWidget, it)
                return result
            }
            1 -> {
                val binding2 = target as KeyboardBinding
                val keyboardWidget2 = binding2.keyboard
                // The keyboard is made visible before it is bound to the expanded view's input
                // connection, so its key presses go to that view's input.
                ViewUtils.setVisible(keyboardWidget2, true)
                val inputConnection = (argument as TicketExpandedView).inputConnection
                binding2.keyboard.setInputConnection(inputConnection)
                return result
            }
            3 -> {
                // The events are replaced inside the caller's transaction: the stored events go,
                // then the given ones are inserted.
                val dao = target as EventDao
                // Each callable runs synchronously through call(), so the three steps finish in
                // this order before invoke returns.
                DeleteStatementCallable(dao, 1).call()
                DeleteStatementCallable(dao, 0).call()
                InsertListCallable(dao, argument as List<EventModel>, 0).call()
                return result
            }
            10 -> {
                val game = arg as ChooseGameEvent
                val fragment = target as SportEventsFragment
                if (game is GameChosen) {
                    // binding!! throws if the fragment's binding is null. The safe cast lets a
                    // missing or differently typed adapter skip the refresh without failing.
                    val adapter2 = (fragment.binding!!.workerImage as RecyclerView).adapter as? GameHeaderAdapter
                    val action = argument as EventAction
                    adapter2?.refreshItemById((action as ChangeHeaderGame).id)
                    // The id comes from the captured action and the index from the chosen event.
                    // An EventAction that is not a ChangeHeaderGame makes the cast throw.
                    EventsViewModel.selectGame(fragment.getEventsViewModel(), (action as ChangeHeaderGame).id, game.index, false, 28)

                    val decoration = fragment.headerItemDecoration
                    // The decoration is collapsed before notifyDataSetChanged, so the redraw
                    // already sees the collapsed state.
                    decoration.expanded = false

                    val adapter = (fragment.binding!!.workerImage as RecyclerView).adapter as? GameHeaderAdapter
                    adapter?.notifyDataSetChanged()
                } else if (game is GameCleared) {
                    val decoration = fragment.headerItemDecoration
                    decoration.expanded = false

                    val adapter = (fragment.binding!!.workerImage as RecyclerView).adapter as? GameHeaderAdapter
                    adapter?.notifyDataSetChanged()
                } else {
                    // Any other AppEvent subtype ends in an exception rather than being ignored.
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
            13 -> {
                val game = arg as ChooseGameEvent
                val fragment = target as SportFragment
                if (game is GameChosen) {
                    // Same flow as kind 10, but the adapter comes from a reference whose get() may
                    // return null, in which case the refresh and the redraw are skipped.
                    val adapterRef = fragment.listAdapterRef
                    val action = argument as EventAction
                    if (adapterRef != null) {
                        val adapter = adapterRef.get() as GameHeaderAdapter?
                        adapter?.refreshItemById((action as ChangeHeaderGame).id)
                    }
                    EventsViewModel.selectGame(fragment.getEventsViewModel(), (action as ChangeHeaderGame).id, game.index, false, 28)

                    val decoration = fragment.headerItemDecoration
                    decoration.expanded = false

                    val getListAdapter = fragment.listAdapterRef
                    if (getListAdapter != null) {
                        val adapter2 = getListAdapter.get() as GameHeaderAdapter?
                        adapter2?.notifyDataSetChanged()
                    }
                } else if (game is GameCleared) {
                    val decoration = fragment.headerItemDecoration
                    decoration.expanded = false

                    val getListAdapter = fragment.listAdapterRef
                    if (getListAdapter != null) {
                        val adapter = getListAdapter.get() as GameHeaderAdapter?
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
            16 -> {
                val view = arg as WebView
                val html = target as String
                // target is used as a URL. When it is empty, the argument is loaded as HTML with
                // no base URL, and a null argument becomes an empty page. Otherwise the URL is
                // loaded and the argument is ignored.
                if (!(html.length > 0)) {
                    view.loadDataWithBaseURL(null, (argument as String?).orEmpty(), "text/html", "UTF-8", null)
                } else {
                    view.loadUrl(html)
                }
                return result
            }
            18 -> {
                val p0 = arg as CasinoGame
                val binding2 = target as CasinoInitLambda
                // Forwards the clicked game together with the captured section item.
                binding2.invoke(p0, argument as CasinoSectionItem)
                return result
            }
            19 -> {
                val intValue = arg as Int
                val bindingToUpdate = argument as TicketUI
                // The int from arg is passed to the widget's tax optimization visibility update
                // for the captured ticket.
                TicketDetailsWidget.updateTaxOptimizationVisibility(target as TicketDetailsWidget, bindingToUpdate, intValue)
                return result
            }
            20 -> {
                val listener = target as DonationAdapter
                // The captured donation is wrapped in a click event and handed to the adapter's
                // item-click callback.
                listener.onItemClicked.invoke(OnDonationClicked(argument as DonationUI))
                return result
            }
            21 -> {
                val game = arg as ChooseGameEvent
                val fragment = argument as HomeOverviewFragment
                if (game is GameChosen) {
                    val event = (target as EventAction) as ChangeHeaderGame
                    // For sportType 2 the adapter item id is offset, so event id 42 refreshes item
                    // 10042. Other sport types use the id unchanged.
                    val offset = if (event.sportType == 2) 10000 else 0
                    val adapterRef = fragment.weakEventAdapter
                    if (adapterRef != null) {
                        val adapter = adapterRef.get() as GameHeaderAdapter?
                        adapter?.refreshItemById(event.id + offset)
                    }
                    // The header selections for 1 and 2 are both reset to -1L before the new game
                    // is selected.
                    fragment.liveEventsViewModel.setSelectedHeader(1, -1L)
                    fragment.liveEventsViewModel.setSelectedHeader(2, -1L)
                    fragment.stickyDecoration?.expanded = false

                    val viewModel = fragment.liveEventsViewModel
                    val isOutright = event.sportType == 2
                    val status = event.type
                    val isStatusOne = status == 1
                    val isStatusZero = status == 0
                    // Selection runs in a coroutine on the view model's scope with the background
                    // dispatcher. The flags come from sportType and type, as computed just above.
                    Launcher.launch(
                        viewModel.viewModelScope, DispatcherHolder.background, null,
                        SelectGameCoroutine(viewModel, event.id, game.index, isOutright, isStatusOne, isStatusZero, null), 2
                    )

                    val getListAdapter = fragment.weakEventAdapter
                    if (getListAdapter != null) {
                        val adapter2 = getListAdapter.get() as GameHeaderAdapter?
                        adapter2?.notifyDataSetChanged()
                    }
                } else if (game is GameCleared) {
                    // On a cleared selection the headers are still reset, but no game is selected.
                    fragment.stickyDecoration?.expanded = false

                    val getListAdapter = fragment.weakEventAdapter
                    if (getListAdapter != null) {
                        val adapter = getListAdapter.get() as GameHeaderAdapter?
                        adapter?.notifyDataSetChanged()
                    }
                    fragment.liveEventsViewModel.setSelectedHeader(1, -1L)
                    fragment.liveEventsViewModel.setSelectedHeader(2, -1L)
                } else {
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
            26 -> {
                val event = arg as LeftMenuEvent
                // The menu container is hidden and the left menu closed before the event reaches
                // the listener. If no listener is set, the event is dropped.
                val binding4 = (target as LeftMenuBinding).menuContainer as ConstraintLayout
                ViewUtils.setVisible(binding4, false)

                val binding2 = argument as HelpAndPromoDialog
                HelpAndPromoDialog.closeLeftMenu(binding2)

                val onMenuEvent = binding2.menuEventListener
                if (onMenuEvent != null) {
                    onMenuEvent.invoke(event)
                }
                return result
            }
            else -> {
                // Every kind without its own branch lands here, so target must be an EventAction
                // and argument a LiveSportFragment.
                val game = arg as ChooseGameEvent
                val action = target as EventAction
                val fragment = argument as LiveSportFragment
                if (game is GameChosen) {
                    val event = action as ChangeHeaderGame
                    // The offset works the same way as in kind 21, so in the chosen-game path a
                    // sportType 2 id of 42 refreshes item 10042.
                    val offset = if (event.sportType == 2) 10000 else 0
                    val adapterRef = fragment.favoritesAdapterRef
                    if (adapterRef != null) {
                        val adapter = adapterRef.get() as GameHeaderAdapter?
                        adapter?.refreshItemById(event.id + offset)
                    }

                    val viewModel2 = fragment.liveViewModel
                    val index = game.index
                    // Unlike kinds 10 and 13, the live view model is called with true and 24
                    // rather than false and 28.
                    EventsViewModel.selectGame(viewModel2, event.id, index, true, 24)
                    fragment.itemDecoration?.expanded = false

                    val getListAdapter = fragment.favoritesAdapterRef
                    if (getListAdapter != null) {
                        val adapter2 = getListAdapter.get() as GameHeaderAdapter?
                        adapter2?.notifyDataSetChanged()
                    }
                    // Only the header for the event's own sportType is reset, and this happens
                    // after the redraw.
                    fragment.liveViewModel.setSelectedHeader(event.sportType, -1L)
                } else if (game is GameCleared) {
                    fragment.itemDecoration?.expanded = false

                    val getListAdapter = fragment.favoritesAdapterRef
                    if (getListAdapter != null) {
                        val adapter = getListAdapter.get() as GameHeaderAdapter?
                        adapter?.notifyDataSetChanged()
                    }
                    // In the cleared case the action is cast only here, so an action that is not a
                    // ChangeHeaderGame fails after the redraw has already run.
                    fragment.liveViewModel.setSelectedHeader((action as ChangeHeaderGame).sportType, -1L)
                } else {
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
        }
    }
}
