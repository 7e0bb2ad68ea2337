/*
 * Wraps an optional Android Activity, which defaults to null when omitted.
 */
package be.evvaria.meridianbet.core.usecase.model

import android.app.Activity

data class CheckFastRegisterValue(val activity: Activity? = null)
