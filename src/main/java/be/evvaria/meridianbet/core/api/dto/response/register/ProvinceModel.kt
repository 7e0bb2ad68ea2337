/*
 * Holds one province's name and the names of its districts.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

class ProvinceModel(val providenceName: String, val districts: List<String>)
