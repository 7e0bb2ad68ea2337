/*
 * Immutable input grouping selected values with game count, type and template settings.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddVirtualGameOnTicketValue(val selectedValues: List<String>, val multiplier: Boolean, val numberOfGames:Int,val virtualGameType:String, val templateId:Int)
