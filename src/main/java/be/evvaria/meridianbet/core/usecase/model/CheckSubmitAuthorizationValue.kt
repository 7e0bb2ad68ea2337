package be.evvaria.meridianbet.core.usecase.model

/** How long to wait, in milliseconds, before the submitted ticket is asked for again. */
data class CheckSubmitAuthorizationValue(val delay: Long)
