package app.errors2

/**
 * A required field was left empty.
 */
object RequiredError : ErrorDetail()
