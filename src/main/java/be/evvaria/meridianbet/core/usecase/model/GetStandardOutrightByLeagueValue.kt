/*
 * Groups sport, region and league ids as one value with field-wise equality.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardOutrightByLeagueValue(val sportId: Long,val regionId:Long,val leagueId:Long)
