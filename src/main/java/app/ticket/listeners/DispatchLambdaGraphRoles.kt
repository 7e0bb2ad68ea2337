package app.ticket.listeners

import android.text.Selection
import android.view.MotionEvent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.CytetoMtsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import app.ui.binding.CytetoMtsBinding
import bindings.LimitInputBinding
import bindings.PayoutRetailBinding
import bindings.SelectionBinding
import bindings.SportBinding
import bindings.VerificationBinding
import bottomsheet.SheetStateHolder
import bottomsheet.SheetVisibility
import casinogames.CasinoGame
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
import app.room.event.ConfigDao
import dao.EventDao
import dao.HomeCasinoGameDao
import app.room.event.MiscDao
import dao.PromoDao
import dao.TicketDao
import dbsupport.ConfigDaoSupport
import effects.DisposableLambda
import errors.NoWhenBranchException
import adapters.EventsAdapter
import formatting.ValueConverter
import callbacks.EventCallback
import gameheaders.GameHeaderAdapter
import gamelaunch.LaunchRequest
import sports.ChangeHeaderGame
import sports.EventAction
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.I_2
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlin.text.Regex
import kotlin.text.StringsKt
import app.limit2.LimitTransactionDataView
import app.limit2.OnTextChanged
import app.payments.BankAccountEmptyEvent
import app.payments.OnEnteredCode
import app.payments.PayoutEvent
import app.dialog2.PayoutRetailFragment
import selection.SelectionFragment
import sportlist.LeagueEventsFragment
import app.league.ui.SportFragment
import account.password.VerificationCodeDialog
import viewmodels.CasinoController
import viewmodels.EventsViewModel
import app.viewmodel.PayoutRetailTicketCoroutine
import viewmodels.SearchCoroutine
import app.viewmodel.SmsActivationSender
import app.ui.dialogs.ViewUtils
import app.coroutine.result.UnitValue

/*
 * The kinds of DispatchLambda that nothing in the program builds (no constructor call with these
 * kinds), whose names no class of the program stands behind, and kind 24, a part of Kotlin's
 * sequence library merged into the class. Kept here as they were; this file stays out of the build.
 */
internal fun DispatchLambda.graphRoles(arg: Any?): Any? {
    val result = UnitValue.INSTANCE
    when (kind) {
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
    }
    return result
}
