/*
 * Data holder for a home casino category; every field has a default.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

/**
 * id defaults to a new random UUID, so two instances built from defaults never compare equal.
 */
data class HomeCasinoCategoryUI(
    val id : String = UUID.randomUUID().toString(),
    val casinoNavigationItemType: String = "",
    val name : String = "",
    val url : String = "",
    val image : String = "",
    val slugUrl : String = "",
    val casinoPageId :Int = 0,
    val casinoGameId : Int = 0,
    val displayOrder : Int = 0,
    val parentCasinoPageId :Int = 0,
    val parentType : Int = 0
)
