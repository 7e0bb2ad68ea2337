package app.errors2

/**
 * The street was not chosen from the list.
 */
object StreetError : ErrorDetail()
