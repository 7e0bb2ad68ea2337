package app.viewmodel

import app.api.continuation.LiveEventsBySportUseCase
import kotlinx.coroutines.Job

// The names under which LiveEventsSportLoader reaches the live-events listener of CasinoViewModel2.

/** The listener of a sport's live events: LiveEventsBySportUseCase polls while its job is active. */
val CasinoViewModel2.liveEventsUseCase: LiveEventsBySportUseCase get() = liveEventsBySportUseCase

/** The sport the listener runs for, -1 when none. */
var LiveEventsBySportUseCase.activeSportId: Long
    get() = lastFetchTime
    set(value) { lastFetchTime = value }

/** The running listener; its polling ends once it is cancelled. */
var LiveEventsBySportUseCase.liveJob: Job?
    get() = job
    set(value) { job = value }
