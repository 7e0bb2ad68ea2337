package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the casino games of a section and collects the resulting flow in
 * [CoroutineScope] through a [LobbyCollector].
 */
internal class CasinoGamesBySectionCoroutine2(
    private val state: CasinoLobbyViewModel,
    private val sectionId: Int,
    private val page: Int,
    private val limit: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // sectionId, page and limit go into the request as given; no bounds are checked here, and
        // the flow is handed on only after this call returns.
        val flow = state.casinoUseCase.getGamesBySection(
            GetCasinoGamesBySectionIdValue(
                sectionId,
                page,
                limit
            )
        )
        com.bumptech.glide.e_2.F(flow, scope, LobbyCollector(state, 5))
    }

}
