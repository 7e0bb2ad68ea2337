package app.event.list

/**
 * The rows of the match details list report to their screen through the same actions as the
 * other event lists; the kinds only they send (add or remove a bet builder selection, pick a
 * market group, search the markets, ...) are the subclasses in this package.
 */
typealias EventItem = sports.EventAction
