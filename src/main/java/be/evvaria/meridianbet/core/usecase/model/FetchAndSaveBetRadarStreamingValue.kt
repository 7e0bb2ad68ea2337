/*
 * Holds a sport id plus a shouldDelay flag that defaults to true.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchAndSaveBetRadarStreamingValue(val sportId: Long, val shouldDelay: Boolean = true)
