/*
 * Groups three required, non-null strings into one input value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetMonriSelectedCardsValue(
    val clientSecret: String ,
    val accessToken: String,
    val customerUuid: String,
)
