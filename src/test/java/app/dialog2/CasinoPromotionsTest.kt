package app.dialog2

import androidx.lifecycle.Observer
import api.errorCode
import app.di2.casinoRepository
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.viewmodel.SearchViewModel2
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import casino.CasinoDataSource
import casino.CasinoGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.CasinoApi
import stubserver.Store

/**
 * Casino promotions: the lobby's progress of the active promotion and the promotions
 * dialog's progress reports; without an active promotion the server refuses the progress.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoPromotionsTest {

    @get:Rule val app = CasinoGraph()

    @Test
    fun activePromotionsProgressReachesTheLobbyAndTheDialog() {
        // The lobby's progress sync (CasinoDataSource kind 0, as the component builds it).
        val progressSync = CasinoDataSource(app.graph.casinoRepository, 0)
        assertEquals("NO_ACTIVE_PROMOTION", errorCode(runBlocking(Dispatchers.IO) { progressSync.fetchByKind() }))

        // The player took the promotion of the casino promotion notification.
        CasinoApi.startPromotion(Store.findAccount("demo")!!, 1)
        assertTrue(runBlocking(Dispatchers.IO) { progressSync.fetchByKind() } is SuccessState<*>)
        assertEquals("Welcome spins", runBlocking(Dispatchers.IO) { app.graph.casinoRepository.getCasinoPromotionProgress() }!!.promotionName)

        // The promotions dialog: as CasinoPromotionsDialog.onViewCreated starts it.
        val dialog = app.viewModel(SearchViewModel2::class.java)
        dialog.liveQuery.observeForever(Observer { })
        dialog.launchProgressChecker()
        dialog.queryTrigger.postValue(Unit)
        val reports = app.await {
            ((dialog.liveQuery.value as StateHandler<*>?)?.state as? SuccessState<*>)?.data
                ?.let { it as List<*> }?.filterIsInstance<CasinoPromotionProgressItemUI>()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Welcome spins"), reports.map { it.promotionName })
        assertEquals("ACTIVE", reports.single().promotionState)
    }
}
