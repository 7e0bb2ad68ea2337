/*
 * Requests one page of casino games for a section from balanceUseCase, with the offset and limit
 * fixed at construction, then passes the games, the caller's scope and a HomeFlowCallback bound to
 * the view model to e_2.F.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope

class CasinoGamesBySectionCoroutine(
    private val viewModel: HomeViewModel,
    private val sectionId: Int,
    private val offset: Int,
    private val limit: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val games = viewModel.balanceUseCase.getGamesBySection(
            GetCasinoGamesBySectionIdValue(
                sectionId,
                offset,
                limit
            )
        )
        e_2.F(games, coroutineScope, HomeFlowCallback(viewModel, 4))
    }
}
