package casino.home.ui

/**
 * What the casino game sheet of the home screen reports.
 */
abstract class HomeAction
