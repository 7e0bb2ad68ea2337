package casino.home.ui

/**
 * What the casino block of the home page reports: a game or a category tapped.
 */
abstract class JalvedorEvent
