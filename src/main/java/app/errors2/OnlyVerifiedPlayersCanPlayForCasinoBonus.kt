/*
 * A JalveDorEvent wrapping one ErrorResponse2, separate from the bonus variant that is not for the
 * casino.
 */
package app.errors2

import app.error2.ErrorResponse2

data class OnlyVerifiedPlayersCanPlayForCasinoBonus(val errorResponse: ErrorResponse2) : JalveDorEvent()
