/*
 * A JalveDorEvent wrapping one ErrorResponse2; only its type tells it apart from the similar
 * events.
 */
package app.errors2

import app.error2.ErrorResponse2

data class OnlyVerifiedPlayersCanDepositMoney(val errorResponse: ErrorResponse2) : JalveDorEvent()
