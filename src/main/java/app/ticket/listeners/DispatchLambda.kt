package app.ticket.listeners

import android.text.Selection
import android.view.MotionEvent
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.result.UnitValue
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.CytetoMtsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import app.ui.binding.CytetoMtsBinding
import app.ui.binding.KeyboardBinding
import bindings.LeftMenuBinding
import bindings.LimitInputBinding
import bindings.PayoutRetailBinding
import bindings.SelectionBinding
import bindings.SportBinding
import app.ui.binding.TicketAutoCashBinding
import bindings.VerificationBinding
import bottomsheet.SheetStateHolder
import bottomsheet.SheetVisibility
import app.casino.ui.CasinoInitLambda
import casinogames.CasinoGame
import casinogames.CasinoSectionItem
import casinogames.GameLaunchEvent
import choosegame.ChooseGameEvent
import choosegame.GameChosen
import choosegame.GameCleared
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.material.textfield.TextInputLayout
import composestate.MutableValue
import concurrency.DispatcherHolder
import concurrency.Launcher
import app.room.event.BetDao
import app.room.event.ConfigDao
import dao.EventDao
import dao.HomeCasinoGameDao
import app.room.event.MiscDao
import dao.PromoDao
import dao.TicketDao
import dbhelpers.BetDaoSupport
import dbsupport.ConfigDaoSupport
import app.donation.DonationAdapter
import app.donation.OnDonationClicked
import effects.DisposableLambda
import errors.NoWhenBranchException
import adapters.EventsAdapter
import formatting.ValueConverter
import callbacks.EventCallback
import gameheaders.GameHeaderAdapter
import gamelaunch.LaunchRequest
import sports.ChangeHeaderGame
import sports.EventAction
import app.braratro.ui.HomeOverviewFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.I_2
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlin.text.Regex
import kotlin.text.StringsKt
import app.renravik.HelpAndPromoDialog
import app.limit2.LimitTransactionDataView
import app.limit2.OnTextChanged
import app.provider.bridge.LiveSportFragment
import app.payments.BankAccountEmptyEvent
import app.payments.OnEnteredCode
import app.payments.PayoutEvent
import app.dialog2.PayoutRetailFragment
import selection.SelectionFragment
import sportlist.LeagueEventsFragment
import app.league.ui.SportEventsFragment
import app.league.ui.SportFragment
import account.password.VerificationCodeDialog
import viewmodels.CasinoController
import viewmodels.EventsViewModel
import app.viewmodel.PayoutRetailTicketCoroutine
import viewmodels.SearchCoroutine
import viewmodels.SelectGameCoroutine
import app.viewmodel.SmsActivationSender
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
     * Each branch casts arg, target and argument to its own types, so a kind paired with the wrong
     * values throws ClassCastException. Most branches return Unit. Kinds 3–8 return the helper's
     * result, 15 returns a Boolean, 23 returns a new callback and 24 returns whatever its helper
     * yields.
     */
    override fun invoke(arg: Any?): Any? {
        val result = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val it = arg as String
                TicketAutoCashWidget.updateInputState(target as TicketAutoCashBinding, argument as TicketAutoCashWidget, it)
                return result
            }
            1 -> {
                val binding2 = target as KeyboardBinding
                val keyboardWidget2 = binding2.keyboard
                // The keyboard is made visible first and then bound to the expanded view's input
                // connection.
                ViewUtils.setVisible(keyboardWidget2, true)
                val inputConnection = (argument as TicketExpandedView).inputConnection
                binding2.keyboard.setInputConnection(inputConnection)
                return result
            }
            2 -> {
                val p0 = arg as Long
                val fragment = target as SelectionFragment
                // The id is stored before the search starts, and the old results are cleared right
                // after it is launched.
                fragment.selectedId = p0
                val viewModel = fragment.getViewModel()
                val item2 = argument as SelectionBinding
                // If the layout has no edit text, the query becomes the string "null", because
                // toString on null returns that.
                val searchParams = (item2.searchInput as TextInputLayout).editText
                Launcher.launchDefault(viewModel.viewModelScope, null, SearchCoroutine(viewModel, searchParams?.text.toString(), p0, null), 3)
                val adapter = (item2.recycler as RecyclerView).adapter as? EventsAdapter
                adapter?.submitList(emptyList())
                return result
            }
            // Kinds 3–8 take a continuation as arg and return the helper's result unchanged rather
            // than Unit, so the caller gets exactly what the helper produced for that
            // continuation.
            3 -> {
                val cont = arg as Continuation<Any?>
                val binding2 = target as BetDao
                return BetDaoSupport.upsert(binding2, argument as List<Any?>, cont)
            }
            4 -> {
                val cont = arg as Continuation<Any?>
                val binding2 = target as EventDao
                return com.bumptech.glide.c_2.X(binding2, argument as List<Any?>, cont)
            }
            5 -> {
                val cont = arg as Continuation<Any?>
                val binding2 = target as MiscDao
                return com.bumptech.glide.d_2.I(binding2, argument as List<Any?>, cont)
            }
            6 -> {
                val cont = arg as Continuation<Any?>
                val binding2 = target as PromoDao
                return e_2.K(binding2, argument as List<Any?>, cont)
            }
            7 -> {
                val cont = arg as Continuation<Any?>
                val binding2 = target as TicketDao
                return f_2.D(binding2, argument as List<Any?>, cont)
            }
            8 -> {
                val cont = arg as Continuation<Any?>
                val binding2 = target as ConfigDao
                return ConfigDaoSupport.upsert(binding2, argument as List<Any?>, cont)
            }
            9 -> {
                val list = argument as List<Any?>
                val binding2 = target as HomeCasinoGameDao
                val db = binding2.database
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                val insertResult = try {
                    // The returned ids line up by index with the list, so ids[i] belongs to
                    // list[i]. The loop below relies on that.
                    val ids = binding2.insertionAdapter.insertAndReturnIdsList(list)
                    db.setTransactionSuccessful()
                    ids
                } finally {
                    db.endTransaction()
                }
                // Rows whose insert was ignored (id -1) are updated instead
                val failedItems = ArrayList<Any?>()
                for (i in 0 until insertResult.size) {
                    if (insertResult[i] == -1L) {
                        val entity = list[i]
                        failedItems.add(entity)
                    }
                }
                if (failedItems.isNotEmpty()) {
                    db.assertNotSuspendingTransaction()
                    db.beginTransaction()
                    try {
                        binding2.updateAdapter.handleMultiple(failedItems)
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                }
                return result
            }
            10 -> {
                val game = arg as ChooseGameEvent
                val fragment = target as SportEventsFragment
                // A chosen game selects both the header and the game. A cleared game only
                // collapses the decoration and refreshes the adapter; the view model selection is
                // left as it is.
                if (game is GameChosen) {
                    val adapter2 = (fragment.binding!!.recycler as RecyclerView).adapter as? GameHeaderAdapter
                    val action = argument as EventAction
                    adapter2?.selectHeader((action as ChangeHeaderGame).id)
                    EventsViewModel.selectGame(fragment.eventsViewModel, (action as ChangeHeaderGame).id, game.index, false, 28)

                    val decoration = fragment.headerItemDecoration
                    decoration.expanded = false

                    val adapter = (fragment.binding!!.recycler as RecyclerView).adapter as? GameHeaderAdapter
                    adapter?.notifyDataSetChanged()
                } else if (game is GameCleared) {
                    val decoration = fragment.headerItemDecoration
                    decoration.expanded = false

                    val adapter = (fragment.binding!!.recycler as RecyclerView).adapter as? GameHeaderAdapter
                    adapter?.notifyDataSetChanged()
                } else {
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
            11 -> {
                val game = arg as ChooseGameEvent
                val fragment = target as LeagueEventsFragment
                if (game is GameChosen) {
                    val adapter2 = (fragment.binding!!.recycler as RecyclerView).adapter as? GameHeaderAdapter
                    val action = argument as EventAction
                    adapter2?.selectHeader((action as ChangeHeaderGame).id)
                    EventsViewModel.selectGame(fragment.eventsViewModel, (action as ChangeHeaderGame).id, game.index, false, 28)

                    fragment.headerDecoration?.expanded = false

                    val adapter = (fragment.binding!!.recycler as RecyclerView).adapter as? GameHeaderAdapter
                    adapter?.notifyDataSetChanged()
                } else if (game is GameCleared) {
                    fragment.headerDecoration?.expanded = false

                    val adapter = (fragment.binding!!.recycler as RecyclerView).adapter as? GameHeaderAdapter
                    adapter?.notifyDataSetChanged()
                } else {
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
            12 -> {
                val p0 = arg as SportUI
                e_2.b_3 = -1L
                val binding2 = target as SportFragment
                val binding = binding2.binding!!
                val binding3 = binding.timeFilter as SportTimeFilter
                // The hour filter is forced to "ALL" before both filters are copied into the view
                // model, so a new sport always starts unfiltered by hour.
                binding3.hour = "ALL"
                val viewModel = binding2.getSportViewModel()
                val time = binding3.time
                val hour = binding3.hour
                viewModel.timeFilter = time
                viewModel.hourFilter = hour

                // Tab 0 is chosen unless the sport is outright-only or the fragment is in outright
                // mode; then tab 2 is chosen. The tab filter is synced after this, and the sport
                // is selected last.
                binding2.selectTab(if (!p0.onlyOutrightStandard && !binding2.outrightMode) 0 else 2, false)

                val filter = (argument as SportBinding).tabFilter as SportTabFilter
                filter.select(binding2.getSportViewModel().selectedTab, false)
                binding2.selectSport(p0.id)
                return result
            }
            13 -> {
                val game = arg as ChooseGameEvent
                val fragment = target as SportFragment
                if (game is GameChosen) {
                    val adapterRef = fragment.adapterRef
                    val action = argument as EventAction
                    // If there is no adapter reference, or it yields no adapter, only the view
                    // model selection changes.
                    if (adapterRef != null) {
                        val adapter = adapterRef.get() as GameHeaderAdapter?
                        adapter?.selectHeader((action as ChangeHeaderGame).id)
                    }
                    EventsViewModel.selectGame(fragment.getEventsViewModel(), (action as ChangeHeaderGame).id, game.index, false, 28)

                    val decoration = fragment.headerItemDecoration
                    decoration.expanded = false

                    val getListAdapter = fragment.adapterRef
                    if (getListAdapter != null) {
                        val adapter2 = getListAdapter.get() as GameHeaderAdapter?
                        adapter2?.notifyDataSetChanged()
                    }
                } else if (game is GameCleared) {
                    val decoration = fragment.headerItemDecoration
                    decoration.expanded = false

                    val getListAdapter = fragment.adapterRef
                    if (getListAdapter != null) {
                        val adapter = getListAdapter.get() as GameHeaderAdapter?
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
            14 -> {
                val event = arg as PayoutEvent
                val input = ((argument as PayoutRetailBinding).confirmDialog as PayoutRetailTicketConfirmDialogWidget).input
                val binding2 = target as PayoutRetailFragment
                // The scan state is reset for every payout event, before the event type is
                // checked.
                binding2.resetScanState(input)
                // An empty bank account resets the confirm widget and clears the results. An
                // entered code starts the payout work on the background dispatcher.
                if (event is BankAccountEmptyEvent) {
                    val dialogBinding = binding2.binding!!
                    val widget = dialogBinding.confirmDialog as PayoutRetailTicketConfirmDialogWidget
                    binding2.resetScanState(widget.input)
                    widget.reset(false)
                    binding2.clearResults()
                } else if (event is OnEnteredCode) {
                    val viewModel = binding2.getPayoutViewModel()
                    val code = ValueConverter.toCode(event.type)
                    val ticketId = event.ticketId
                    Launcher.launch(viewModel.viewModelScope, DispatcherHolder.background, null, PayoutRetailTicketCoroutine(code, viewModel, ticketId, null), 2)
                } else {
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
            15 -> {
                val event = arg as MotionEvent
                // This is true only while the sheet is not hidden and the touch y is less than the
                // stored value. For example, with a value of 300 and a y of 120 on a visible
                // sheet, it returns true.
                val isVisible = (target as SheetStateHolder).sheetState.currentValue.value != SheetVisibility.Hidden
                val y = event.y
                val isBelow = y < ((argument as MutableValue).value as Number).toInt()
                return isVisible && isBelow
            }
            16 -> {
                val view = arg as WebView
                val html = target as String
                // An empty target loads argument as inline HTML. A non-empty target is loaded as a
                // URL, and argument is ignored.
                if (!(html.length > 0)) {
                    view.loadDataWithBaseURL(null, argument as String?, "text/html", "UTF-8", null)
                } else {
                    view.loadUrl(html)
                }
                return result
            }
            17 -> {
                val binding2 = target as VerificationCodeDialog
                // The loading state is shown and resend is hidden before the SMS send is launched,
                // so the code cannot be requested twice while the send is pending.
                binding2.setLoading(true)
                val codeWidget = (argument as VerificationBinding).codeWidget as VerificationCodeWidget
                codeWidget.setResendVisible(false)
                val viewModel = binding2.getViewModel()
                val phoneNumber = binding2.phoneNumber
                Launcher.launch(viewModel.viewModelScope, DispatcherHolder.background, null, SmsActivationSender(viewModel, phoneNumber, null), 2)
                return result
            }
            18 -> {
                val p0 = arg as CasinoGame
                val binding2 = target as CasinoInitLambda
                binding2.invoke(p0, argument as CasinoSectionItem)
                return result
            }
            19 -> {
                val intValue = arg as Int
                val bindingToUpdate = argument as TicketUI
                TicketDetailsWidget.updateTaxOptimizationVisibility(target as TicketDetailsWidget, bindingToUpdate, intValue)
                return result
            }
            20 -> {
                val listener = target as DonationAdapter
                listener.onItemClicked.invoke(OnDonationClicked(argument as DonationUI))
                return result
            }
            21 -> {
                val game = arg as ChooseGameEvent
                val fragment = argument as HomeOverviewFragment
                if (game is GameChosen) {
                    val event = (target as EventAction) as ChangeHeaderGame
                    // Headers of type 2 are selected at id + 10000. For example, id 5 of type 2
                    // selects 10005 and id 5 of type 1 selects 5.
                    val offset = if (event.type == 2) 10000 else 0
                    val adapterRef = fragment.adapterRef
                    if (adapterRef != null) {
                        val adapter = adapterRef.get() as GameHeaderAdapter?
                        adapter?.selectHeader(event.id + offset)
                    }
                    // Both header selections are reset to -1 before the game is chosen. The
                    // cleared branch does the same reset after refreshing the adapter.
                    fragment.getEventsViewModel().setSelectedHeader(1, -1L)
                    fragment.getEventsViewModel().setSelectedHeader(2, -1L)
                    fragment.headerDecoration?.expanded = false

                    val viewModel = fragment.getEventsViewModel()
                    val isOutright = event.type == 2
                    val status = event.status
                    val isStatusOne = status == 1
                    val isStatusZero = status == 0
                    Launcher.launch(
                        viewModel.viewModelScope, DispatcherHolder.background, null,
                        SelectGameCoroutine(viewModel, event.id, game.index, isOutright, isStatusOne, isStatusZero, null), 2
                    )

                    val getListAdapter = fragment.adapterRef
                    if (getListAdapter != null) {
                        val adapter2 = getListAdapter.get() as GameHeaderAdapter?
                        adapter2?.notifyDataSetChanged()
                    }
                } else if (game is GameCleared) {
                    fragment.headerDecoration?.expanded = false

                    val getListAdapter = fragment.adapterRef
                    if (getListAdapter != null) {
                        val adapter = getListAdapter.get() as GameHeaderAdapter?
                        adapter?.notifyDataSetChanged()
                    }
                    fragment.getEventsViewModel().setSelectedHeader(1, -1L)
                    fragment.getEventsViewModel().setSelectedHeader(2, -1L)
                } else {
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
            22 -> {
                val str = arg as String?
                val text = str ?: ""
                val mutableText = argument as MutableValue
                mutableText.value = text

                val callback = target as EventCallback
                callback.invoke(str)
                return result
            }
            23 -> {
                // This returns a new callback instead of Unit, and arg is not used.
                return DisposableLambda(6, target as CasinoController, argument as CasinoActivity)
            }
            24 -> {
                return `SequencesKt___SequencesKt$minus$1`.a(target as I_2, argument, arg)
            }
            25 -> {
                val event = arg as GameLaunchEvent
                val f3 = event.categoryId
                val game = target as CasinoGame

                // With launch data present, both categoryId and gameIndex become null and only
                // launchData is passed on. Without it, gameIndex is game.index, and categoryId is
                // kept unless it is -1.
                val f4 = if (f3 != -1 && game.launchData == null) {
                    event.categoryId
                } else {
                    null
                }
                event.categoryId = f4

                event.gameIndex = if (f4 != -1 && game.launchData == null) {
                    game.index
                } else {
                    null
                }
                event.launchData = game.launchData

                val request = LaunchRequest(event)
                val callback = argument as EventCallback
                callback.invoke(request)
                return result
            }
            26 -> {
                val event = arg as LeftMenuEvent
                val binding4 = (target as LeftMenuBinding).menuContainer as ConstraintLayout
                // The menu is hidden and dismissed before the event is forwarded. The listener is
                // optional, and a null listener simply drops the event.
                ViewUtils.setVisible(binding4, false)

                val binding2 = argument as HelpAndPromoDialog
                binding2.getMenuController().dismiss()

                val onMenuEvent = binding2.menuEventListener
                if (onMenuEvent != null) {
                    onMenuEvent.invoke(event)
                }
                return result
            }
            27 -> {
                val p0 = arg as String
                val binding2 = target as CytetoMtsWidget
                // When this check on the prefix fails, the input is reset to the prefix and the
                // cursor is moved to its end. The phone number is validated on both paths.
                if (!StringsKt.a0(p0, binding2.prefix)) {
                    val editText = argument as CytetoMtsBinding
                    val phoneInput = editText.phoneInput
                    phoneInput.setText(binding2.prefix)
                    val text = phoneInput.text
                    val length = phoneInput.text.toString().length
                    Selection.setSelection(text, length)
                }
                binding2.validatePhone()
                return result
            }
            28 -> {
                val text = arg as String
                // matches() must match the whole text, so only the exact text "0" clears the
                // field. Text like "05" goes to the else branch.
                if (Regex("^0").matches(text)) {
                    val prefix = target as LimitInputBinding
                    prefix.input.setText("")
                } else {
                    val view = argument as LimitTransactionDataView
                    // A missing current value is created first, so the value and the text-changed
                    // event below always have a model to work with when data itself is present.
                    if (view.data?.currentValue == null) {
                        view.data?.currentValue = CurrentLimitModel()
                    }
                    val currentLimitModel = view.data?.currentValue
                    if (currentLimitModel != null) {
                        val dblValue = ViewUtils.parseDoubleOrZero(text)
                        // A parsed value of zero is stored as null. For example, "0.0" gives null
                        // and "12.5" gives 12.5.
                        val valueToSet = if (dblValue == 0.0) null else ViewUtils.parseDoubleOrZero(text)
                        currentLimitModel.value = valueToSet
                    }
                    val event = view.event
                    if (event != null) {
                        event.invoke(OnTextChanged(text))
                    }
                }
                return result
            }
            else -> {
                val game = arg as ChooseGameEvent
                val action = target as EventAction
                val fragment = argument as LiveSportFragment
                if (game is GameChosen) {
                    val event = action as ChangeHeaderGame
                    val offset = if (event.type == 2) 10000 else 0
                    val adapterRef = fragment.adapterRef
                    if (adapterRef != null) {
                        val adapter = adapterRef.get() as GameHeaderAdapter?
                        adapter?.selectHeader(event.id + offset)
                    }

                    val viewModel2 = fragment.getEventsViewModel()
                    val index = game.index
                    EventsViewModel.selectGame(viewModel2, event.id, index, true, 24)
                    fragment.headerDecoration?.expanded = false

                    val getListAdapter = fragment.adapterRef
                    if (getListAdapter != null) {
                        val adapter2 = getListAdapter.get() as GameHeaderAdapter?
                        adapter2?.notifyDataSetChanged()
                    }
                    // The header selection for this event's type is reset only after the game is
                    // selected and the adapter refreshed.
                    fragment.getEventsViewModel().setSelectedHeader(event.type, -1L)
                } else if (game is GameCleared) {
                    fragment.headerDecoration?.expanded = false

                    val getListAdapter = fragment.adapterRef
                    if (getListAdapter != null) {
                        val adapter = getListAdapter.get() as GameHeaderAdapter?
                        adapter?.notifyDataSetChanged()
                    }
                    fragment.getEventsViewModel().setSelectedHeader((action as ChangeHeaderGame).type, -1L)
                } else {
                    throw NoWhenBranchException(9, false)
                }
                return result
            }
        }
    }
}
