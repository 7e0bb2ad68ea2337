/*
 * Pairs a country's id and name with its allowed cities.
 */
package be.evvaria.meridianbet.core.room.model

class AllowedCitiesModel(
    var countryId: Int,
    var countryName: String,
    var cities: List<CitiesModel>
)
