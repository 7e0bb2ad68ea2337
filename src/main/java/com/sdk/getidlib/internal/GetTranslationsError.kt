package com.sdk.getidlib.internal

/** Why the locales or translations could not be fetched. */
sealed class GetTranslationsError {
    object InvalidToken : GetTranslationsError()
    data class Other(val apiClientError: APIClientError) : GetTranslationsError()
}
