/*
 * Holds translation maps in shared companion state. UI strings are looked up by enum name,
 * ignoring case, and fall back to the key's built-in value. Country names can be looked up from
 * key to name and back.
 */
package com.sdk.getidlib.app.common.objects

class Localization {
    companion object {

        var translations: Map<String, String> = hashMapOf()

        var countries: Map<String, String>
            get() = countriesTranslations
            set(countries) {
                countriesTranslations = countries
            }

        private var countriesTranslations: Map<String, String> = hashMapOf()

        fun translation(key: TranslationKey): String {
            val renamedKey = key.name.lowercase()
            return translations.keys.firstOrNull { it.lowercase() == renamedKey }
                ?.let { translations[it] ?: key.value } ?: key.value
        }

        fun translatedCountry(key: String): String? {
            return countriesTranslations[key]
        }

        fun keyFromCountry(translatedName: String): String? {
            return countriesTranslations.let {
                // Linear scan; if two keys share a translated name, the first in the map's
                // iteration order wins.
                for ((key, value) in it) {
                    if (translatedName == value) return key
                }
                return null
            }
        }
    }
}
