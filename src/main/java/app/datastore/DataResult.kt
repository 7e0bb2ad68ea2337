package app.datastore

/**
 * What a data store's data flow holds at a time: its value, the failure of its last read, the
 * failure that ended it, or nothing read yet.
 */
sealed class DataResult<out T>

class ValueResult<out T>(val value: T) : DataResult<T>()

class FailureResult(val error: Throwable) : DataResult<Nothing>()

class TerminalResult(val error: Throwable) : DataResult<Nothing>()

object InvalidResult : DataResult<Nothing>()
