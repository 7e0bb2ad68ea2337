/*
 * Maps language codes to label keys, flag drawables, country codes and locale strings. Results for
 * "sr" depend on BuildConfigUtil.FLAVOR, so the flavor must be set first. selectedLanguage is
 * shared process-wide state: setLanguage writes it and getLocaleForStatistic reads it.
 */
package be.evvaria.meridianbet.common.util

import be.evvaria.meridianbet.common.R

object LanguageUtil {

    private fun getSerbianLanguageByFlavor(): Int {
        return when (BuildConfigUtil.FLAVOR) {
            "me" -> R.drawable.language_me
            "casinome" -> R.drawable.language_me
            "ba" -> R.drawable.language_ba
            "casinoba" -> R.drawable.language_ba
            else -> R.drawable.language_sr
        }
    }

    /**
     * Empty until setLanguage is called.
     */
    private var selectedLanguage: String = ""

    fun selectedLanguage(): String = selectedLanguage

    fun setLanguage(value: String) {
        selectedLanguage = value
    }

    fun getDisplayName(locale: String): String {
        var languageLocal = ""

        // Only "sr" is remapped by flavor. Example: "sr" under flavor "ba" gives "label_ex_yu",
        // while under an unlisted flavor it gives "label_sr".
        languageLocal = if (locale == "sr" && BuildConfigUtil.FLAVOR == "me"
            || locale == "sr" && BuildConfigUtil.FLAVOR == "casinome"
        ) {
            "me"
        } else if (locale == "sr" && BuildConfigUtil.FLAVOR == "ba"
            || locale == "sr" && BuildConfigUtil.FLAVOR == "casinoba"
        ) {
            "ex_yu"
        } else {
            locale
        }


        return "label_${languageLocal}"

    }

    fun getISO2ByLanguage(locale: String): String {
        // Unknown codes give an empty string. Note the key here is "rs", not "sr".
        return when (locale) {
            "en" -> "US"
            "fr" -> "BE"
            "rs" -> "SR"
            "nl" -> "BE"
            "el" -> "CY"
            "sw" -> "TZ"
            "pt" -> "MZ"
            "es" -> "PE"
            else -> {
                ""
            }
        }
    }

    fun getImageByLocale(locale: String): Int {
        // Unknown codes get a default flag drawable.
        return when (locale) {
            "en" -> R.drawable.language_en
            "fr" -> R.drawable.language_fr
            "sr" -> getSerbianLanguageByFlavor()
            "me" -> R.drawable.language_me
            "nl" -> R.drawable.language_nl
            "el" -> R.drawable.language_el
            "de" -> R.drawable.language_de
            "tr" -> R.drawable.language_tr
            "sw" -> R.drawable.language_sw
            "pt" -> R.drawable.language_pt
            "ru" -> R.drawable.language_ru
            "ca" -> R.drawable.language_ca
            "es" -> R.drawable.language_es
            else -> { R.drawable.flag_default }
        }
    }

    /**
     * Unlisted codes fall back to code_CODE, e.g. "it" gives "it_IT". "me" shares "sr_RS".
     */
    fun getLocaleForWithCountry(locale: String,isForCheckIn:Boolean = false): String = when (locale) {
        "sr" -> "sr_RS"
        "me" -> "sr_RS"
        "sw" -> "sw_TZ"
        "tr" -> "tr_TR"
        "en" -> "en_GB"
        "fr" -> "fr_FR"
        "nl" -> "nl_NL"
        "de" -> "de_DE"
        "el" -> "el_GR"
        "pt" -> "pt_PT"
        "ru" -> "ru_RU"
        "es" -> "es_ES"
        "ca" -> {
            // The check-in flow gets a different locale for "ca".
            if(isForCheckIn) "pt_BR" else "ca_ES"
        }
        else -> "${locale}_${locale.uppercase()}"
    }

    fun getLocaleForStatistic(): String {
        // "sr" and "ca" are rewritten. Any other value passes through, including an empty string
        // if setLanguage was never called.
        return if (selectedLanguage == "sr"){
            "srl"
        } else if(selectedLanguage == "ca"){
            "br"
        } else
            selectedLanguage
    }
}
