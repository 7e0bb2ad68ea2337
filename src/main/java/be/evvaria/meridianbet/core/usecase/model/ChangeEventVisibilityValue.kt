/*
 * Immutable pair of a sport id and sport type, compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangeEventVisibilityValue(val sportId:Long,val sportType:Int)
