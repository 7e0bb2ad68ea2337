/*
 * Page id, offset, size and provider ids, all required with no defaults.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchCasinoGamesByProvidersValue(
    val casinoPageId: Int,
    val offset: Int,
    val size: Int,
    val casinoProvidersIds: List<Int>
)
