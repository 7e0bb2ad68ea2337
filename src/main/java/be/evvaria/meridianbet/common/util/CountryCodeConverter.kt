/*
 * Maps between two- and three-letter ISO country codes and readable country names. It uses a list
 * built once from the JDK's ISO countries.
 */
package be.evvaria.meridianbet.common.util

import java.util.Locale
import java.util.MissingResourceException

object CountryCodeConverter {

    private val countryCodes = mutableListOf<CountryCode>()

    init {
        val locales = Locale.getISOCountries()
        countryCodes.addAll(locales.map {
            val loc = Locale("", it)
            CountryCode(loc.isO3Country.uppercase(), loc)
        })
    }

    fun getCountry(iso3CountryCode: String?): String? {
        // Matches exactly against uppercase codes. The name is in the default locale's language.
        return countryCodes.find { it.iso3CountryCode == iso3CountryCode }?.locale?.displayCountry
    }

    fun iso3CountryCodeToIso2CountryCode(iso3CountryCode: String?): String? {
        return countryCodes.find { it.iso3CountryCode == iso3CountryCode }?.locale?.country
    }

    fun getCountryFromIso2(iso2: String): String? {
        // Falls back to the input code itself when no country name resolves.
        return if(getCountry(iso2ToIso3(iso2)) == null){
            iso2
        } else {
            getCountry(iso2ToIso3(iso2))
        }
    }

    fun iso2ToIso3(iso2: String?): String?{
        if (iso2 == null) return null
        // Returns null when the JDK has no three-letter code for the input.
        return try { Locale("",iso2).isO3Country } catch (e: MissingResourceException) { null }
    }

}
