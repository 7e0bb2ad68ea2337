/*
 * A JalveDorEvent pairing a non-null row id with a CasinoUtils value; its body is empty.
 */
package app.errors2

import app.casino.screen.CasinoUtils

data class FenretiaFieldError(val rowId: String, val error: CasinoUtils) : JalveDorEvent() { }
