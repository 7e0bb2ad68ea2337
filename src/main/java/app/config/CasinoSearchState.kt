package app.config

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import java.util.Locale

/**
 * The games of the last casino search, kept so a category can be picked without searching again.
 */
object CasinoSearchState {

    var games: List<CasinoGameModel> = emptyList()

    /** How many games of the result are already shown. */
    var offset: Int = 0

    /**
     * The games of categoryId (-1 for every category) whose name holds searchTerm, ignoring case.
     */
    fun createResults(categoryId: Int, searchTerm: String): List<CasinoGameModel> {
        val term = searchTerm.lowercase(Locale.ROOT)
        return games.filter { game ->
            (categoryId == -1 || game.casinoCategoriesIds?.contains(categoryId) == true) &&
                game.name.orEmpty().lowercase(Locale.ROOT).contains(term)
        }
    }

    fun buildSearchResults(categoryId: Int, query: String): List<CasinoGameModel> = createResults(categoryId, query)
}
