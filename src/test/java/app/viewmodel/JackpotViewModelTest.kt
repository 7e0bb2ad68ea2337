package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import casino.CasinoGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Casino jackpots: the feeds the initial configuration names and the jackpot socket's list. */
@RunWith(RobolectricTestRunner::class)
class JackpotViewModelTest {

    @get:Rule val app = CasinoGraph()

    @Before
    fun setUp() {
        runBlocking(Dispatchers.IO) { app.loadInitialConfiguration() }
    }

    private fun data(state: kotlinx.coroutines.flow.StateFlow<app.outcome.StateHandler<*>?>) = (state.value?.state as? SuccessState<*>)?.data

    @Test
    fun jackpotScreenShowsTheFeedsAndTheSocketsJackpots() {
        val jackpots = app.viewModel(JackpotViewModel::class.java)
        // As the casino activity starts it.
        jackpots.viewModelScope.launch(Dispatchers.IO, block = FetchLiveDataCoroutine(jackpots, null))
        try {
            val epic = app.await { data(jackpots.epicJackpotState) as EpicJackpotUI? }
            val amusnet = app.await { (data(jackpots.amusnetJackpotsState) as List<*>?)?.filterIsInstance<AmusnetJackpotUI>() }
            val expanse = app.await { (data(jackpots.expanseJackpotsState) as List<*>?)?.filterIsInstance<ExpanseJackpotUI>()?.takeIf { it.isNotEmpty() } }
            assertTrue(epic.value, epic.value.filter { it.isDigit() }.isNotEmpty())
            assertEquals(4, amusnet.size)
            assertEquals(listOf("Mini", "Major", "Grand"), expanse.map { it.templateName })
        } finally {
            jackpots.viewModelScope.cancel()
        }
    }

    /** The casino screen (feeds configured) shows its jackpot block, bound to the activity's view model: the feeds' and the socket's jackpots reach it. */
    @Test
    fun casinoScreenShowsTheJackpots() {
        api.startFirebase(app.context)
        val casino = org.robolectric.Robolectric.buildActivity(be.evvaria.meridianbet.casino.CasinoActivity::class.java)
        try { api.noneUncaught {
            casino.setup()
            val jackpots = androidx.lifecycle.ViewModelProvider(casino.get())[JackpotViewModel::class.java]
            val epic = app.await { data(jackpots.epicJackpotState) as EpicJackpotUI? }
            val amusnet = app.await { (data(jackpots.amusnetJackpotsState) as List<*>?)?.filterIsInstance<AmusnetJackpotUI>() }
            val expanse = app.await { (data(jackpots.expanseJackpotsState) as List<*>?)?.filterIsInstance<ExpanseJackpotUI>()?.takeIf { it.isNotEmpty() } }
            assertTrue(epic.value, epic.value.toDouble() >= 250000.0) // the feed's amount, growing as it is read
            assertEquals(listOf("SPADES", "HEARTS", "DIAMONDS", "CLUBS"), amusnet.sortedBy { it.order }.map { it.id })
            assertEquals(listOf("Mini", "Major", "Grand"), expanse.map { it.templateName })
        } } finally {
            casino.pause().stop().destroy()
        }
    }
}
