/*
 * Carries a single integer page id as an immutable value with generated equality and copy.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoSectionsByPageValue(
    val pageId: Int
)
