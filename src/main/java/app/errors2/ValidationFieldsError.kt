/*
 * A JalveDorEvent carrying a list of EventHolderPair values, which may be empty.
 */
package app.errors2

import app.coroutine.result.EventHolderPair

data class ValidationFieldsError (val errors: List<EventHolderPair>) : JalveDorEvent()
