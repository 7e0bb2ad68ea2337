/*
 * Pairs a sport id with a league id; instances are equal when both ids match.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardEventByLeagueValue(val sportId: Long,val leagueId:Long)
