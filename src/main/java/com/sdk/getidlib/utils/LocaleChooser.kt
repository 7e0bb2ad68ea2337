/*
 * Picks the supported language tag that best fits a preferred one, with special handling for
 * Simplified and Traditional Chinese. Tags are compared after lowercasing and turning "-" into
 * "_", so "zh-Hant" and "zh_hant" count as equal.
 */
package com.sdk.getidlib.utils

object LocaleChooser {

    private fun getChineseBestMatch(preferredLanguage: String, languages: List<String>): String? {
        if (isTraditionalChinese(preferredLanguage)) {
            languages.forEach {
                if (isTraditionalChinese(it)) {
                    return it
                }
            }
        } else if (isSimplifiedChinese(preferredLanguage)) {
            languages.forEach {
                if (isSimplifiedChinese(it)) {
                    return it
                }
            }
        }

        return null
    }

    /**
     * Matches whole "_"-separated parts, not substrings: "zh_hk" contains "HK", but "zh_hkx" does
     * not.
     */
    private fun isLocaleContainsOneOf(locale: String, strings: List<String>): Boolean {
        val matchingSymbols = strings.map { it.normalized() }
        val processedLocale = locale.normalized().split("_")

        return matchingSymbols.intersect(processedLocale).isNotEmpty()
    }

    private fun isSimplifiedChinese(locale: String): Boolean {
        // An explicit opposite script beats any region, so "zh-Hant-CN" is not Simplified even
        // though it contains CN.
        if (locale.normalized().contains("Hant".normalized())) {
            return false
        }
        return isLocaleContainsOneOf(locale, listOf("Hans", "CN", "SG", "MY"))
    }

    private fun isTraditionalChinese(locale: String): Boolean {
        if (locale.normalized().contains("Hans".normalized())) {
            return false
        }
        return isLocaleContainsOneOf(locale, listOf("Hant", "TW", "HK", "MO"))
    }

    private fun String.normalized() = lowercase().replace("-", "_")

    /**
     * Checks run in this order: exact match, then Chinese script match, then the first supported
     * tag with the same first two characters, else "en". The "en" fallback is returned even when
     * it is not in supported. For example, "zh-HK" against ["en", "zh-Hans", "zh-Hant"] gives
     * "zh-Hant", and "pt-BR" against ["en", "pt"] gives "pt".
     */
    fun getBestMatch(preferred: String, supported: List<String>): String {
        if (preferred.length < 2) {
            return "en"
        }

        val prepareLanguages = supported.filter { it.length >= 2 }

        if (prepareLanguages.isEmpty()) {
            return "en"
        }

        // First, trying to find exact match.
        val exactMatch = prepareLanguages.find { it.normalized() == preferred.normalized() }
        if (exactMatch != null) {
            return exactMatch
        }

        // If no exact match, trying to choose a language with the same two-letter prefix.
        val countryCode = preferred.normalized().take(2)

        if (countryCode == "zh") {
            // When no supported tag has the same script, control falls through to the prefix
            // match, so "zh-TW" against ["zh-CN"] still returns "zh-CN".
            getChineseBestMatch(preferred.normalized(), prepareLanguages)?.let {
                return it
            }
        }

        prepareLanguages.find { it.normalized().startsWith(countryCode) }?.let {
            return it
        }

        return "en"
    }
}
