/*
 * A JalveDorEvent wrapping one ErrorResponse2, distinguished from its siblings only by its type.
 */
package app.errors2

import app.error2.ErrorResponse2

data class OnlyVerifiedPlayersCanWithdrawMoney(val errorResponse: ErrorResponse2) : JalveDorEvent()
