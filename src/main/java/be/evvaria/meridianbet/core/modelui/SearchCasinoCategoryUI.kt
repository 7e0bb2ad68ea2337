/*
 * Describes a casino category in search results, with an optional remote name and image and with
 * resource fallbacks; the companion holds one shared default category.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.common.R

data class SearchCasinoCategoryUI(val id: Int? = null,
                                  val displayName: String? = null,
                                  val imageUrl: String? = null,
                                  val defaultImageDrawable: Int? = null,
                                  val defaultNameString: Int? = null,
                                  val isCategoryDefault: Boolean = false,
                                  var numberOfGames: Int? = null){
    companion object{
        val DEFAULT_CATEGORY_ID = 99999999
        val DEFAULT_CATEGORY_IMAGE = R.drawable.casino_default_category
        val DEFAULT_CATEGORY_NAME = R.string.all_casino_games
        /**
         * The default has no display name or image URL, so its name and picture come from the
         * string and drawable resources, and it is flagged as default.
         */
        val DEFAULT_CATEGORY = SearchCasinoCategoryUI(DEFAULT_CATEGORY_ID, null, null,
                DEFAULT_CATEGORY_IMAGE, DEFAULT_CATEGORY_NAME, true, null)
    }
}
