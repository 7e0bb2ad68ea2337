/*
 * Handles a tap on a casino section by loading the next block of games for that section. Each call
 * bumps the section's counter in CountStore and computes an offset of count × section size. It
 * then launches a fetch of that block on Dispatchers.IO and records the next offset in the view
 * model for the given row and column.
 */
package casino.sections

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import casino.model.CasinoSectionItem as CasinoSection
import models.SectionEvent
import app.sections.CountStore
import app.sections.SectionLayouts
import app.viewmodel.HomeViewModel as CasinoGamesViewModel

/**
 * Implements (SectionEvent) -> Unit, so an instance can be passed directly as a section event
 * callback.
 */
class GameTapHandler(
    val game: CasinoSection,
    val viewModel: CasinoGamesViewModel,
    val row: Int,
    val column: Int
) : (SectionEvent) -> Unit {
    override fun invoke(it: SectionEvent) {
        CountStore.increment(game.id)
        val sectionId = game.id
        // The offset is computed after the increment. If the count becomes 1 and the section size
        // is 6, index is 6 and loadPage is 6.
        val index =
            CountStore.getCount(sectionId) * SectionLayouts.getSectionSize(game.type)
        val loadPage = SectionLayouts.getSectionSize(game.type)
        // The fetch is launched and not awaited, so updateSectionPage below runs right after the
        // launch, not after the fetch finishes.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchCasinoGamesPage(
                sectionId,
                game.key,
                index,
                loadPage
            )
        }
        // This is one block further than the fetched one. With count 1 and size 6, newTapIndex is
        // (1 + 1) × 6 = 12.
        val newTapIndex =
            (CountStore.getCount(sectionId) + 1) * SectionLayouts.getSectionSize(game.type)
        viewModel.updateSectionPage(row, sectionId, column, newTapIndex)
    }
}
