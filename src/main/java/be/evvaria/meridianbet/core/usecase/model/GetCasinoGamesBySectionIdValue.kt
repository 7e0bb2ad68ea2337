/*
 * Holds a section id, a page id and a limit together as one immutable value with generated
 * equality.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoGamesBySectionIdValue(
    val sectionId: Int,
    val pageId: Int,
    val limit: Int
)
