/*
 * Carries the event group whose casino banners are requested.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoBannersValue(val eventGroup: String)
