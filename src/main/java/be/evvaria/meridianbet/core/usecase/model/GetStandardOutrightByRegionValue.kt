/*
 * Wraps a single region id in a data class compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardOutrightByRegionValue(val regionId:Long)
