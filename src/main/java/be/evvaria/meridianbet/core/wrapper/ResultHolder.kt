package be.evvaria.meridianbet.core.wrapper

import app.outcome.ResultState

/** A use case's outcome of any data type, as a live data holds it. */
typealias ResultHolder = ResultState<*>
