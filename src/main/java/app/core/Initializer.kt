package app.core

import app.outcome.ResultState

/**
 * A start-up sequence: initialize() runs it and tells whether the app may go on.
 */
abstract class Initializer {
    abstract suspend fun initialize(): ResultState<*>
}
