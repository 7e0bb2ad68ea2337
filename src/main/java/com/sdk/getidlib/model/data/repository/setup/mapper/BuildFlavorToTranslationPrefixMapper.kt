package com.sdk.getidlib.model.data.repository.setup.mapper

/**
 * The prefix of the translation keys the SDK asks for. The SDK is built in its default flavor only,
 * whose translations carry no prefix, so every key of the dictionary is fetched.
 */
internal class BuildFlavorToTranslationPrefixMapper(private val flavor: String = DEFAULT_FLAVOR) {

    fun map(): String = when (flavor) {
        DEFAULT_FLAVOR -> ""
        else -> "${flavor}_"
    }

    private companion object {
        const val DEFAULT_FLAVOR = "default"
    }
}
