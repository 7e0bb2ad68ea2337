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

    /** A fresh home screen with the personal limits dialog (MainNavigator.showPasswordChangeDialog, the casino menu's item 1009) open. */
    private fun limitsDialog(): Pair<HomeActivity, VelteFenDialogFragment> {
        val home = graph.startHome().also { started = it }.get()
        home.mNavigationController.showPasswordChangeDialog()
        return home to shown(home, "CHANGE_PASSWORD_FRAGMENT")
    }

    /** Taps the personal limits dialog's row [rowId] and gives the dialog it opens ([tag]). */
    private fun <T> openRow(rowId: Int, tag: String): Pair<HomeActivity, T> {
        val (home, limits) = limitsDialog()
        val rows = limits.binding!!.endPicker as RecyclerView
        val adapter = idleUntil { (rows.adapter as MyAccountAdapter).takeIf { it.itemCount > 0 } }!!
        tap(rows, adapter.currentList.indexOfFirst { it.id == rowId })
        return home to shown(home, tag)
    }

    private fun toast(home: HomeActivity) = shown<StatusDialog>(home, "CUSTOM_TOAST_DIALOG").message

    /** Opens the choice widget's list (its field) and taps the option [id]. */
    private fun choose(widget: View, id: String) {
        val options = idleUntil { widget.all().filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 } }!!
        widget.findViewById<View>(2131362178)!!.performClick() // the widget's field opens its list
        tap(options, (options.adapter as app.limit.adapter.ExclusionLimitAdapter).currentList.indexOfFirst { (it as ExclusionLimitUI).id == id })
    }

    /** (job 83) The pause dialog offers the configured durations, saves the chosen one and reads it back. */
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

    /** (job 85) A day's playing hours are saved; hours that end before they start are refused. */
    @Test
    fun availabilityPeriod() {
        vm.selectedType = "ACTIVE_ON_SPECIFIC_TIME_FRAME"
        vm.startTime = PriceFormatter.timeOptionForHour(18)
        vm.endTime = PriceFormatter.timeOptionForHour(22)
        vm.setPeriod("FRIDAY")
        assertTrue(graph.result(vm.messageLiveData).toString(), graph.result(vm.messageLiveData) is SuccessState<*>)
        assertEquals(18 * 60.0, demo.availability["FRIDAY"]!!.get("activeOnSpecificTimeStartTimeInMinutes").asDouble, 0.0)

        vm.messageLiveData.value = null
        vm.startTime = PriceFormatter.timeOptionForHour(22)
        vm.endTime = PriceFormatter.timeOptionForHour(18)
        vm.setPeriod("SATURDAY")
        assertTrue(graph.result(vm.messageLiveData) is ErrorState)
    }

    /** (job 86) Opening the personal limits dialog refreshes the stored playing hours from the server and the session timer. */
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

    /** (job 83) The pause row (1026): the player picks an offered duration and saves; the server pauses the account and the dialog says until when. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun pauseIsSetFromThePersonalLimitsDialog() = noneUncaught {
        val (home, pause) = openRow<veltefen.PauseLimitDialogFragment>(1026, "PERSONAL_LIMIT_PAUSE")
        choose(pause.binding!!.exclusionWidget, "ONE_HOUR")
        pause.binding!!.secondaryButton.performClick()
        assertTrue(toast(home), toast(home).startsWith(home.translator(be.evvaria.meridianbet.common.R.string.pl_pause_successfully_set)))
        assertEquals("ONE_HOUR", demo.pauseDuration)
        assertTrue(demo.pauseUntil!! > System.currentTimeMillis())
    }

    /** (job 84) The session duration row (1022): the chosen length is saved on the server and the dialog says so. */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun sessionDurationIsSetFromThePersonalLimitsDialog() = noneUncaught {
        val (home, dialog) = openRow<veltefen.VelteFenFragment>(1022, "PERSONAL_LIMIT_SESSION_DURATION")
        choose(dialog.binding!!.exclusionWidget, "TWO_HOURS")
        dialog.binding!!.secondaryButton.performClick()
        assertTrue(toast(home), toast(home).startsWith(home.translator(be.evvaria.meridianbet.common.R.string.pl_session_duration_successfully_set)))
        assertEquals("TWO_HOURS", demo.sessionDuration)
    }

    /**
     * (job 85) The playing hours row (1023) opens the availability period screen. Its week list stays
     * empty: nothing in the first commit fills AvailabilityPeriodList.items, so no day opens
     * AvailabilityPeriodDialog from it (the dialog's saving is covered by availabilityPeriod above).
     */
    @Test
    @Config(application = be.evvaria.meridianbet.MeridianApp::class) // the app the home screen runs in
    fun availabilityPeriodScreenOpensFromThePersonalLimitsDialog() = noneUncaught {
        val (home, week) = openRow<veltefen.VelteFenFragment2>(1023, "PERSONAL_LIMIT_AVAILABILITY_PERIOD")
        val title = home.translator(be.evvaria.meridianbet.common.R.string.personal_limits_availability_period)
        assertTrue(week.requireView().all().filterIsInstance<android.widget.TextView>().any { it.text.toString() == title && it.isShown })
    }

    /** (job 86) The personal limits dialog lists the limits the configuration enables and refreshes the stored playing hours from the server. */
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
