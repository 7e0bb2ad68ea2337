/*
 * Describes an allowed country by name, ISO-2 and ISO-3 codes, numeric code and a list of codes.
 */
package be.evvaria.meridianbet.core.room.model

class AllowedCountriesModel(
    val name: String,
    val iso2: String,
    val iso3: String,
    val numericCode: Int,
    val countryCodes: List<String>
) {
    /**
     * Equal when name, iso2 and iso3 all match; numericCode and countryCodes are ignored, so sets
     * deduplicate on those three.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllowedCountriesModel) return false
        return !(name != other.name || iso2 != other.iso2 || iso3 != other.iso3)
    }

    /**
     * Uses the same three fields as equals, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + iso2.hashCode()
        result = 31 * result + iso3.hashCode()
        return result
    }
}
