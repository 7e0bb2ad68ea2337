package app.viewmodel

import api.StubSession
import app.config.PriceFormatter
import app.di2.configurationRepository
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.repository.loadLimitPeriod
import be.evvaria.meridianbet.core.modelui.PersonalPauseLimitUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.account.list.MyAccountAdapter
import app.dialogs.StatusDialog
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.ui.HomeActivity
import org.robolectric.android.controller.ActivityController
import personal.limits.ui.VelteFenDialogFragment

/** The player's own limits screens (pause, playing hours, personal limits) through the limit view model of the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LimitViewModelTest {

    @get:Rule val graph = AccountAppGraph(StubSession())
    private lateinit var vm: LimitViewModel
    private val demo get() = Store.findAccount("demo")!!

    @Before
    fun setUp() {
        runBlocking {
            // As at the app's start: the initial configuration and the limit configuration are stored.
            graph.loadInitialConfiguration()
            graph.component.configurationRepository.syncLimitConfiguration()
        }
        vm = graph.viewModel(LimitViewModel::class.java)
    }

    private var started: ActivityController<HomeActivity>? = null

    @After
    fun closeHome() { started?.pause()?.stop()?.destroy() }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    private fun <T> shown(home: HomeActivity, tag: String) =
        idleUntil(15_000, 50) { home.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null } as T? }!!

    /** Taps the row of [list] at [position] (its clickable view), the list laid out as on a 1080x1920 screen. */
    private fun tap(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.all().first { it.hasOnClickListeners() }.performClick()
    }

    /** The my-account list as the player opens it on a fresh home screen: the toolbar's profile button, then My account (1018). */
    private fun myAccount(): Pair<HomeActivity, app.dialog2.MyAccountDialogFragment> {
        val home = graph.startHome().also { started = it }.get()
        home.findViewById<View>(be.evvaria.meridianbet.common.R.id.btn_profile)!!.performClick()
        val profile = shown<account.password.AccountDialogFragment>(home, "PROFILE_DIALOG_FRAGMENT")
        idleUntil { profile.requireView().all().firstOrNull { it.tag == 1018 } }!!.all().first { it.hasOnClickListeners() }.performClick()
        return home to shown(home, "MY_ACCOUNT_FRAGMENT")
    }

    /** The personal limits dialog as the player opens it: My account's Personal limits row (the account menu's LIMITS). */
    private fun limitsDialog(): Pair<HomeActivity, VelteFenDialogFragment> = openRow(1027, "CHANGE_PASSWORD_FRAGMENT")

    /** Taps the row [rowId] of the list [rows] once it is filled. */
    private fun tapRow(rows: RecyclerView, rowId: Int) {
        val adapter = idleUntil { (rows.adapter as MyAccountAdapter).takeIf { a -> a.currentList.any { it.id == rowId } } }!!
        tap(rows, adapter.currentList.indexOfFirst { it.id == rowId })
    }

    /** Taps the my-account list's personal limit row [rowId] and gives the dialog it opens ([tag]). */
    private fun <T> openRow(rowId: Int, tag: String): Pair<HomeActivity, T> {
        val (home, list) = myAccount()
        tapRow(list.requireView().all().filterIsInstance<RecyclerView>().first(), rowId)
        return home to shown(home, tag)
    }

    private fun toast(home: HomeActivity) = shown<StatusDialog>(home, "CUSTOM_TOAST_DIALOG").message

    /** Opens the choice widget's list (its field) and taps the option [id]. */
    private fun choose(widget: View, id: String) {
        val options = idleUntil { widget.all().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 } }!!
        widget.findViewById<View>(R.id.clear_button)!!.performClick() // the widget's field opens its list
        tap(options, (options.adapter as app.limit.adapter.ExclusionLimitAdapter).currentList.indexOfFirst { (it as ExclusionLimitUI).id == id })
    }

    /** The pause dialog offers the configured durations, saves the chosen one and reads it back. */
    @Test
    fun pauseAccount() {
        vm.fetchExclusionOptions()
        val options = (graph.result(vm.statusLiveData) as SuccessState<*>).data as List<*>
        assertTrue(options.toString(), options.any { (it as ExclusionLimitUI).id == "ONE_HOUR" })

        vm.currentValue = "ONE_HOUR"
        vm.savePersonalPause()
        assertTrue(graph.result(vm.resultLiveData) is SuccessState<*>)
        assertEquals("ONE_HOUR", demo.pauseDuration)

        vm.fetchPersonalPause()
        val pause = (graph.result(vm.optionsLiveData) as SuccessState<*>).data as PersonalPauseLimitUI
        assertEquals("ONE_HOUR", pause.exclusionDuration)
    }

    /** Opening the personal limits dialog refreshes the stored playing hours from the server and the session timer. */
    @Test
    fun personalLimitsDialogRefreshes() = runBlocking(Dispatchers.IO) { // the dialog launches them on IO
        demo.availability["MONDAY"] = com.google.gson.JsonParser.parseString(
            """{"repeatsEveryWeek":true,"availabilityType":"INACTIVE_THROUGHOUT_THE_DAY"}""").asJsonObject
        SyncSuspendBlock(vm, null)(this)
        RefreshCoroutine2(vm, null)(this)
        val stored = graph.component.configurationRepository.configurationLocalDataSource.loadLimitPeriod()
            .first { it is SuccessState<*> && it.data != null }
        assertTrue(stored.toString(), stored.toString().contains("MONDAY"))
    }

    /** My account's pause row (1026): the player picks an offered duration and saves; the server pauses the account and the dialog says until when. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun pauseIsSetFromMyAccount() = noneUncaught {
        val (home, pause) = openRow<veltefen.PauseLimitDialogFragment>(1026, "PERSONAL_LIMIT_PAUSE")
        assertEquals("Pause betting and playing for a short while", pause.binding!!.titleText.text.toString())
        choose(pause.binding!!.exclusionWidget, "ONE_HOUR")
        pause.binding!!.secondaryButton.performClick()
        assertTrue(toast(home), toast(home).startsWith(home.translator(be.evvaria.meridianbet.common.R.string.pl_pause_successfully_set)))
        assertEquals("ONE_HOUR", demo.pauseDuration)
        assertTrue(demo.pauseUntil!! > System.currentTimeMillis())
    }

    /** My account's session duration row (1022): the chosen length is saved on the server and the dialog says so. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun sessionDurationIsSetFromMyAccount() = noneUncaught {
        val (home, dialog) = openRow<veltefen.VelteFenFragment>(1022, "PERSONAL_LIMIT_SESSION_DURATION")
        assertEquals("Choose how long you may stay signed in at a time", dialog.binding!!.titleText.text.toString())
        choose(dialog.binding!!.exclusionWidget, "TWO_HOURS")
        dialog.binding!!.secondaryButton.performClick()
        assertTrue(toast(home), toast(home).startsWith(home.translator(be.evvaria.meridianbet.common.R.string.pl_session_duration_successfully_set)))
        assertEquals("TWO_HOURS", demo.sessionDuration)
    }

    /** Opens the time widget's list and taps the time [label] (e.g. "18:00"). */
    private fun pickTime(widget: View, label: String) {
        widget.findViewById<View>(R.id.arrow_image)!!.performClick() // the widget's arrow opens its list
        val times = widget.all().filterIsInstance<RecyclerView>().first()
        tap(times, (times.adapter as app.limit.adapter.ChooseTimeAdapter).currentList.indexOfFirst { it.displayName == label })
    }

    /**
     * My account's playing hours (row 1023) list the week; a day's hours that end before they
     * start are refused, and the refusal said; hours that fit are saved and shown in the week.
     */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun playingHoursAreSetForADayOfTheWeek() = noneUncaught {
        val (home, week) = openRow<veltefen.VelteFenFragment2>(1023, "PERSONAL_LIMIT_AVAILABILITY_PERIOD")
        assertTrue(week.requireView().all().any { (it as? android.widget.TextView)?.text?.toString() == "Choose the hours of each day in which you may bet and play" })
        val days = week.requireView().all().filterIsInstance<RecyclerView>().first()
        val adapter = idleUntil(15_000) { (days.adapter as app.limit3.LimitPeriodAdapter).takeIf { it.itemCount == 7 } }!!
        tap(days, adapter.currentList.indexOfFirst { it.dayOfWeek == "FRIDAY" })
        val friday = shown<app.availability.AvailabilityPeriodDialog>(home, "AvailabilityPeriodDialog").binding!!
        friday.donateButton.performClick() // active on a time frame
        pickTime(friday.phoneNumbersView, "22:00")
        pickTime(friday.welbeViaView, "18:00")
        friday.buttonView.performClick()
        assertTrue(toast(home), toast(home).contains("before the end"))
        assertEquals(null, demo.availability["FRIDAY"])

        pickTime(friday.phoneNumbersView, "18:00")
        pickTime(friday.welbeViaView, "22:00")
        friday.buttonView.performClick()
        assertEquals("18:00 - 22:00", idleUntil(15_000) { adapter.currentList.first { it.dayOfWeek == "FRIDAY" }.currentValueText.takeIf { it == "18:00 - 22:00" } })
        assertEquals(18 * 60.0, demo.availability["FRIDAY"]!!.get("activeOnSpecificTimeStartTimeInMinutes").asDouble, 0.0)
    }

    /**
     * My account's transaction limits (row 1020) show the limit the player has; an amount over
     * the maximum is refused and said, an accepted one is saved, and the rows left empty are not sent.
     */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun transactionLimitsAreSetFromMyAccount() = noneUncaught {
        val (home, dialog) = openRow<veltefen.PersonalLimitDialogFragment>(1020, "PERSONAL_LIMIT_TRANSACTIONS")
        val rows = dialog.binding!!.titleView
        fun row(type: String, period: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .filterIsInstance<app.limit2.LimitTransactionDataView>().first { it.data?.limitType == type && it.data?.timePeriod == period }
        assertEquals("500", idleUntil(15_000) { rows.takeIf { it.childCount > 0 }?.let { row("DEPOSIT", "DAILY").input.text.toString() }?.takeIf { it == "500" } })
        row("PAYIN", "DAILY").input.setText("20000")
        dialog.binding!!.saveButton.performClick()
        assertTrue(toast(home), toast(home).contains("between 0 and 10000"))
        assertTrue(demo.limits.none { it.limitType == "PAYIN" })

        row("PAYIN", "DAILY").input.setText("150")
        dialog.binding!!.saveButton.performClick()
        assertEquals(true, idleUntil(15_000) { (!dialog.isAdded).takeIf { it } })
        assertEquals(listOf("DEPOSIT DAILY 500.0", "PAYIN DAILY 150.0"), demo.limits.map { "${it.limitType} ${it.timePeriod} ${it.value}" })
    }

    /** A transaction limit with cents (150.5) is shown as it is, and saving another row leaves it so on the server. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun transactionLimitWithCentsIsShownAndKept() = noneUncaught {
        demo.limits.single { it.limitType == "DEPOSIT" && it.timePeriod == "DAILY" }.value = 150.5
        val (_, dialog) = openRow<veltefen.PersonalLimitDialogFragment>(1020, "PERSONAL_LIMIT_TRANSACTIONS")
        val rows = dialog.binding!!.titleView
        fun row(type: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .filterIsInstance<app.limit2.LimitTransactionDataView>().first { it.data?.limitType == type && it.data?.timePeriod == "DAILY" }
        assertEquals("150.5", idleUntil(15_000) { rows.takeIf { it.childCount > 0 }?.let { row("DEPOSIT").input.text.toString() }?.takeIf { it.startsWith("150") } })
        row("PAYIN").input.setText("100")
        dialog.binding!!.saveButton.performClick()
        assertEquals(true, idleUntil(15_000) { (!dialog.isAdded).takeIf { it } })
        assertEquals(listOf("DEPOSIT DAILY 150.5", "PAYIN DAILY 100.0"), demo.limits.map { "${it.limitType} ${it.timePeriod} ${it.value}" })
    }

    /** My account's exclusions (row 1021): a one-day time-out is set on the server and said, and the player is signed out. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun timeOutIsSetAndSignsThePlayerOut() = noneUncaught {
        val (home, dialog) = openRow<veltefen.ExclusionLimitsFragment>(1021, "PERSONAL_LIMIT_EXCLUSION")
        choose(dialog.binding!!.dividerView, "ONE_DAY")
        dialog.binding!!.secondButton.performClick()
        val until = java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date(idleUntil(15_000) { demo.timeoutUntil }!!))
        assertTrue(toast(home), toast(home).contains(until))
        val login = home.findViewById<View>(be.evvaria.meridianbet.common.R.id.btn_login)!!
        assertEquals(true, idleUntil(15_000) { (login.visibility == View.VISIBLE).takeIf { it } })
    }

    /** My account's exclusions (row 1021): a six-month self-exclusion is set on the server and said with its end. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun selfExclusionIsSetAndSaid() = noneUncaught {
        val (home, dialog) = openRow<veltefen.ExclusionLimitsFragment>(1021, "PERSONAL_LIMIT_EXCLUSION")
        assertEquals("Stop betting and playing for a period of your choice, or take a short time out", dialog.binding!!.titleView.text.toString())
        choose(dialog.binding!!.tabFilter, "SIX_MONTHS")
        dialog.binding!!.secondButton.performClick()
        val until = java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date(idleUntil(15_000) { demo.selfExcludedUntil }!!))
        assertTrue(toast(home), toast(home).startsWith("Self-excluded until $until"))
    }

    /**
     * The session duration the player sets (My account, row 1022) runs: the player confirms the
     * message and the home restarts; when the session's wait ends, the new home shows the reminder.
     */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun sessionRunOutShowsTheReminder() = noneUncaught {
        val (home, dialog) = openRow<veltefen.VelteFenFragment>(1022, "PERSONAL_LIMIT_SESSION_DURATION")
        choose(dialog.binding!!.exclusionWidget, "FIFTEEN_MINUTES")
        dialog.binding!!.secondaryButton.performClick()
        shown<StatusDialog>(home, "CUSTOM_TOAST_DIALOG").requireView().all().first { it is android.widget.Button }.performClick() // its OK
        // Android ends the finished home and starts the one it asked for.
        val restarted = idleUntil { shadowOf(home).nextStartedActivity }!!
        started!!.pause().stop().destroy()
        val newHome = org.robolectric.Robolectric.buildActivity(HomeActivity::class.java, restarted).setup().also { started = it }.get()
        idleUntil(20_000) { true.takeIf { newHome.loadedMainScreen } }!!
        api.fifteenSessionMinutesPass(newHome.application)
        val reminder = idleUntil(15_000) { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }!!
        assertEquals(newHome.translator(be.evvaria.meridianbet.common.R.string.daily_reminder_title), shadowOf(reminder).title.toString())
    }

    /**
     * A player for whom the operator makes the daily pay-in limit mandatory (the stand-in's
     * nikola) signs in from the menu: after the fingerprint offer the limit is asked for, introduced as his personal limits, its period by name; an amount over
     * the maximum is refused and said, an accepted one is saved and the dialog closes.
     */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun mandatoryLimitIsAskedForAtSignIn() = noneUncaught {
        runBlocking {
            be.evvaria.meridianbet.auth.AuthenticationManager.logout(graph.context)
            be.evvaria.meridianbet.auth.AuthenticationManager.authGuestUser(graph.context)
        }
        val home = graph.startHome().also { started = it }.get()
        val limits = nikolaSignsIn(home)
        // The introduction says what the step sets.
        assertEquals(listOf("Personal limits", "Transaction limits"), (limits.binding!!.introContainer as View).all()
            .filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }.toList())
        limits.binding!!.actionButton.performClick() // from the introduction to the form
        val amount = idleUntil { limits.requireView().findViewById<View>(be.evvaria.meridianbet.common.R.id.limit_view_edit_text)?.all()
            ?.filterIsInstance<android.widget.EditText>()?.firstOrNull { it.isShown } }!!
        // The limit's period is offered by its translated name.
        val periods = limits.requireView().all().filterIsInstance<be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget>().single()
            .all().filterIsInstance<RecyclerView>().single()
        assertEquals(listOf("Daily"), periods.all().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList())
        val nikola = Store.findAccount("nikola")!!
        amount.setText("20000")
        limits.binding!!.actionButton.performClick()

        assertTrue(toast(home), toast(home).contains("between 0 and 10000"))
        assertTrue(nikola.limits.isEmpty())

        amount.setText("75")
        limits.binding!!.actionButton.performClick()
        assertEquals(true, idleUntil(15_000) { (!limits.isAdded).takeIf { it } })
        assertEquals(listOf("PAYIN DAILY 75.0"), nikola.limits.map { "${it.limitType} ${it.timePeriod} ${it.value}" })
    }

    /** nikola signs in from the menu and, the offers queued before it put off (fingerprint login, net profit), is asked for his limit. */
    private fun nikolaSignsIn(home: HomeActivity): app.limit2.SetLimitDialog {
        home.onMenuItemClicked(be.evvaria.meridianbet.common.enumumeration.MenuEvent.MenuItemClicked(1004))
        val login = shown<app.signin.LoginFragment>(home, "LOGIN_FRAGMENT").binding!!
        (login.emailField as View).all().filterIsInstance<android.widget.EditText>().last().setText("nikola@example.org")
        (login.passwordField as View).all().filterIsInstance<android.widget.EditText>().last().setText("nikola1234")
        (login.submitButton as View).performClick()
        return idleUntil(15_000, 50) {
            val open = home.supportFragmentManager.fragments.filter { (it as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true }
            open.filterIsInstance<app.signin.FingerprintDialogFragment>().forEach { it.binding!!.noButton.performClick() }
            open.filterIsInstance<app.dialogs.LifetimeNetProfitDialog>().forEach { it.binding!!.button.performClick() }
            open.filterIsInstance<app.limit2.SetLimitDialog>().firstOrNull()
        }!!
    }

    /**
     * nikola closes the limit dialog with its X and stays signed in, the limit unset; the next sign-in
     * asks for it again, as the server still marks it mandatory.
     */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun closedMandatoryLimitIsAskedForAgainAtTheNextSignIn() = noneUncaught {
        runBlocking {
            be.evvaria.meridianbet.auth.AuthenticationManager.logout(graph.context)
            be.evvaria.meridianbet.auth.AuthenticationManager.authGuestUser(graph.context)
        }
        val home = graph.startHome().also { started = it }.get()
        nikolaSignsIn(home).binding!!.closeButton.performClick()
        home.findViewById<View>(be.evvaria.meridianbet.R.id.btn_profile)!!.performClick()
        (shown<account.password.AccountDialogFragment>(home, "PROFILE_DIALOG_FRAGMENT").binding!!.firstChild as View).performClick()
        idleUntil(15_000) { home.findViewById<View>(be.evvaria.meridianbet.common.R.id.btn_login)!!.takeIf { it.visibility == View.VISIBLE } }!!
        assertTrue(nikolaSignsIn(home).dialog!!.isShowing)
    }

    /** The personal limits dialog lists the limits the configuration enables and refreshes the stored playing hours from the server. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun personalLimitsDialogListsAndRefreshesTheLimits() = noneUncaught {
        demo.availability["MONDAY"] = com.google.gson.JsonParser.parseString(
            """{"repeatsEveryWeek":true,"availabilityType":"INACTIVE_THROUGHOUT_THE_DAY"}""").asJsonObject
        val (home, limits) = limitsDialog()
        val rows = limits.binding!!.endPicker as RecyclerView
        val adapter = idleUntil { (rows.adapter as MyAccountAdapter).takeIf { it.itemCount > 0 } }!!
        assertEquals(listOf(1020, 1021, 1022, 1023, 1026), adapter.currentList.map { (it as MyAccountRowUI).id })
        // The main looper runs between reads: the refresh is started from it.
        val stored = idleUntil(15_000) { runBlocking { kotlinx.coroutines.withTimeoutOrNull(500) { graph.component.configurationRepository
            .configurationLocalDataSource.loadLimitPeriod().first { it is SuccessState<*> && it.data.toString().contains("MONDAY") } } } }
        assertTrue(stored.toString(), stored.toString().contains("INACTIVE_THROUGHOUT_THE_DAY"))
    }
}
