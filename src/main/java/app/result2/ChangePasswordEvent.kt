package app.result2

/**
 * What the change-password form reports: its values changed or the user submitted them.
 */
sealed class ChangePasswordEvent

typealias FormEvent = ChangePasswordEvent
