/*
 * A JalveDorEvent carrying several ErrorResponse2 values at once; the list may be empty.
 */
package app.errors2

import app.error2.ErrorResponse2

data class ApiErrors(val errorResponses: List<ErrorResponse2>) : JalveDorEvent()
