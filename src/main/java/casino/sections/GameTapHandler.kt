package casino.sections

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import models.CasinoSection
import models.SectionEvent
import paging.CasinoPageCounter
import paging.CasinoPageSize
import viewmodels.CasinoGamesViewModel

/**
 * Each tap advances this section's page counter and fetches the next page.
 */
class GameTapHandler(
    val game: CasinoSection,
    val viewModel: CasinoGamesViewModel,
    val row: Int,
    val column: Int
) : (SectionEvent) -> Unit {
    override fun invoke(it: SectionEvent) {
        CasinoPageCounter.increment(game.id)
        val sectionId = game.id
        val index =
            CasinoPageCounter.current(sectionId) * CasinoPageSize.forType(game.type)
        val loadPage = CasinoPageSize.forType(game.type)
        // launch returns at once, so updateSectionPage runs before the fetch finishes.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchCasinoGamesPage(
                sectionId,
                game.key,
                index,
                loadPage
            )
        }
        val newTapIndex =
            (CasinoPageCounter.current(sectionId) + 1) * CasinoPageSize.forType(game.type)
        viewModel.updateSectionPage(row, sectionId, column, newTapIndex)
    }
}
