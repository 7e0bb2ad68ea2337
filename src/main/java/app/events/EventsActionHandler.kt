package app.events

import app.cache.flow.EventRepository

/** The live events screen's hold on the event store, as the component graph hands it in. */
class EventsActionHandler(val eventRepository: EventRepository)
