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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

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
}
