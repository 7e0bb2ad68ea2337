package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue

/**
 * Collects the casino games of the section in the given scope and hands them
 * to the owner.
 */
internal class CasinoGamesLoader(
    private val owner: HomeViewModel,
    private val sectionId: Int,
    private val offset: Int,
    private val limit: Int
) {
    suspend fun load(scope: CoroutineScope) {
        // offset and limit pass through unchanged and select the page of the section.
        val flow = owner.balanceUseCase.getGamesBySection(
            GetCasinoGamesBySectionIdValue(sectionId, offset, limit)
        )
        // Collection runs in the passed scope, so that scope's lifetime bounds delivery to the
        // owner.
        FlowCollectors.collectIn(flow, scope, GamesCollectCallback(owner, 10))
    }
}
