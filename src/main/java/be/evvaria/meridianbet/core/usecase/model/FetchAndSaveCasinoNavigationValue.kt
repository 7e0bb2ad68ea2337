/*
 * A plain class rather than a data class, so equality is by reference; the flag defaults false.
 */
package be.evvaria.meridianbet.core.usecase.model

class FetchAndSaveCasinoNavigationValue(val shouldFetchFirstSectionsByEveryPage: Boolean = false)
