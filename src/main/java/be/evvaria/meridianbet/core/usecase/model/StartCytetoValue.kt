/*
 * Pairs an Activity with an optional phone number, which defaults to null.
 */
package be.evvaria.meridianbet.core.usecase.model

import android.app.Activity

data class StartCytetoValue(
    val activity: Activity,
    val phoneNumber: String? = null
)
