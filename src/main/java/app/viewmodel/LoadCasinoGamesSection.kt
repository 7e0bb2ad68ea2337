/*
 * Requests one page of a section's games, set by offset and page size, from the balance use case.
 * It collects the flow in the given scope into revealRecentGames.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import app.viewmodel.collectIn
import kotlinx.coroutines.CoroutineScope

class LoadCasinoGamesSection(
    private val viewModel: HomeViewModel,
    private val sectionId: Int,
    private val offset: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.balanceUseCase.getGamesBySection(GetCasinoGamesBySectionIdValue(sectionId, offset, pageSize))
            .collectIn(scope, viewModel::revealRecentGames)
    }
}
