/*
 * A JalveDorEvent wrapping a single EventHolderPair; ValidationFieldsError carries a list of them.
 */
package app.errors2

import app.coroutine.result.EventHolderPair

data class ValidationFieldError (val error: EventHolderPair) : JalveDorEvent()
