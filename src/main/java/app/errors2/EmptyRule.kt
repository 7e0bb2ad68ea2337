package app.errors2

import app.casino.screen.CasinoUtils

/**
 * Why a payment card field was refused. The bare value is an empty required field, so EMPTY and
 * REQUIRED name it too.
 */
object EmptyRule : CardFieldRule() {
    val EMPTY: CasinoUtils get() = this
    val REQUIRED: CasinoUtils get() = this

    object INVALID_VALUE : CardFieldRule()
    object CARD_NUMBER_LENGTH : CardFieldRule()
    object MONTH_LENGTH : CardFieldRule()
    object MONTH_OUT_OF_RANGE : CardFieldRule()
    object YEAR_LENGTH : CardFieldRule()
    object YEAR_FORMAT : CardFieldRule()
    object COUNTRY_NOT_SUPPORTED : CardFieldRule()
}

/** A card field rule carries no link, so there is nothing to open. */
abstract class CardFieldRule : CasinoUtils() {
    override fun handleUrl(url: String) = Unit
}
