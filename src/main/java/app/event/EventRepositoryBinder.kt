package app.event

import app.cache.flow.EventRepository
import app.base.BaseUseCase as ObserverUtils

/** Holds the event repository; [kind] does not change how the binder is built. */
class EventRepositoryBinder(
    val eventRepository: EventRepository,
    kind: Int
) : ObserverUtils(21)
