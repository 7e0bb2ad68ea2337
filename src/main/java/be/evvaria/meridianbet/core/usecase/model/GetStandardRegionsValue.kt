/*
 * Groups a sport id, expanded region ids and a first-time flag as one value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardRegionsValue(val sportId: Long, val expandedRegions: List<Long>, val isFirstTime: Boolean)
