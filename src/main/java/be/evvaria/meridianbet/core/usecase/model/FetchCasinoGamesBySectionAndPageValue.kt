/*
 * Section and page ids with offset and size; the provider id list defaults to empty.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchCasinoGamesBySectionAndPageValue(
    val sectionId: Int,
    val pageId: Int,
    val offset: Int,
    val size: Int,
    val casinoProviders: List<Int> = emptyList()
)
