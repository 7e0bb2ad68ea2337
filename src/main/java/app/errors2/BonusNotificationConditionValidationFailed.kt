/*
 * A JalveDorEvent wrapping one ErrorResponse2 for a failed bonus notification condition check.
 */
package app.errors2

import app.error2.ErrorResponse2

data class BonusNotificationConditionValidationFailed(val errorResponse: ErrorResponse2) : JalveDorEvent()
