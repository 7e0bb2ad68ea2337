/*
 * A JalveDorEvent wrapping exactly one ErrorResponse2; ApiErrors carries a whole list instead.
 */
package app.errors2

import app.error2.ErrorResponse2

data class ApiError(val errorResponse: ErrorResponse2) : JalveDorEvent()
