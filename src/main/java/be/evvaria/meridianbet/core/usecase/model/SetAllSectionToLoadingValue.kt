/*
 * Holds a page id and a flag that defaults to false; as a plain class, its equality is by
 * identity.
 */
package be.evvaria.meridianbet.core.usecase.model

class SetAllSectionToLoadingValue(
    val pageId: Int,
    val delayToReturnAllValues: Boolean = false,
)
