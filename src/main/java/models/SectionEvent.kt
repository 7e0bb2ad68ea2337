package models

/**
 * What a casino section's game list hands its load-more callback: the GameId of the list's first
 * game when the list is scrolled to its end, or Unit from the load-more button.
 */
typealias SectionEvent = Any
