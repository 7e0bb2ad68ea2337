/*
 * Fetches the available locales and per-locale translation maps, and each call requires a Token.
 */
package com.sdk.getidlib.internal

interface TranslationAPIClient {
	suspend fun getLocales(token: Token): Result<List<SupportedLocale>, GetTranslationsError>
	suspend fun getTranslations(locale: String, token: Token): Result<Map<String, String>, GetTranslationsError>
}
