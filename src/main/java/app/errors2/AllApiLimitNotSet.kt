/*
 * A JalveDorEvent that wraps one ErrorResponse2 and adds no other state.
 */
package app.errors2

import app.error2.ErrorResponse2

data class AllApiLimitNotSet(
        val errorResponse: ErrorResponse2
) : JalveDorEvent()
