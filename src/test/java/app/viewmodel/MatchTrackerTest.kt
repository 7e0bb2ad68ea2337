package app.viewmodel

import app.di2.eventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.LoadEventTask

/** The match screen's tracker (NorsaBex): EventDetailsFragment asks its view model to load it. */
@RunWith(RobolectricTestRunner::class)
class MatchTrackerTest {
    @get:Rule val graph = SportsGraph()

    /** (job 17) Opening the tracker of a live match marks the match as tracked, which the match screen's semaphore shows. */
    @Test
    fun liveMatchIsMarkedTracked() = runBlocking {
        val vm = graph.viewModel(LiveEventsViewModel::class.java)
        withContext(Dispatchers.IO) { LoadEventTask(vm, 5001, null)(this) }
        val events = graph.impl.eventRepository.eventDataSource

        vm.loadMatchTracker(5001)
        val tracked = graph.await { runBlocking { events.getEventById(5001) }?.matchTrackerAvailable?.takeIf { it != 0 } }
        assertEquals(1, tracked)
    }
}
