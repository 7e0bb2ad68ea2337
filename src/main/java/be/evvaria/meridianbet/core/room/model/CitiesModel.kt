/*
 * Mutable city record that links to its country through countryId.
 */
package be.evvaria.meridianbet.core.room.model

class CitiesModel(
    var id: Int,
    var name: String,
    var countryId: Int
)
