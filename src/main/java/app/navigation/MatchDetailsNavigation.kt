package app.navigation

import app.delay.MainNavigator

/** Opens an event's match details; back pops the screens opened over the list first. */
fun MainNavigator.showMatchDetails(eventId: Long, back: Boolean) = showMatchDetails(eventId, isPopFragments = back)
