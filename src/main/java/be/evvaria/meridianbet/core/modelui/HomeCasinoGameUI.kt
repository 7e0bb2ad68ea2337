/*
 * Holds a casino game's display data and picks thumbnail URLs from images; only pageId lacks a
 * default.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.casino.Image

data class HomeCasinoGameUI(
    val sectionId: Int = 0,
    val sectionDisplayOrder: Int = 0,
    val sectionName: String = "",
    val gameId: Int = 0,
    val name: String = "",
    val images: List<Image> = emptyList(),
    val favourite: Boolean = false,
    val casinoProviderName: String = "",
    val casinoProviderId: Int = 0,
    val minBet: Double = 0.0,
    val maxBet: Double = 0.0,
    val lines: Int = 0,
    val funMode: Boolean = false,
    val displayOrder: Int = 0,
    val rtp: Double = 0.0,
    val isIncludedInPromotion: Boolean = false,
    val pageId: Int

) {
    /**
     * Returns the url of the first image typed DEFAULT_THUMBNAIL, or an empty string when none
     * matches.
     */
    fun getDefaultImage(): String {
        val defaultUrl = images.find { it.type == "DEFAULT_THUMBNAIL" }?.url ?: ""
        return defaultUrl
    }

    /**
     * Prefers the first HOME_PAGE_THUMBNAIL url, else falls back to getDefaultImage, so the result
     * is empty when neither type matches.
     */
    fun getHomeImage(): String {
        val homePageUrl = images.find { it.type == "HOME_PAGE_THUMBNAIL" }?.url
        return homePageUrl ?: getDefaultImage()
    }

}
