/*
 * Asks the owner's balanceUseCase for one page of casino games in a section. It then hands the
 * resulting flow and the caller's scope to F.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import kotlinx.coroutines.CoroutineScope

internal class CasinoGamesBySectionLoader(
    private val owner: HomeViewModel,
    private val sectionId: Int,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun run(scope: CoroutineScope) {
        val actions = this.owner.balanceUseCase
        val value = GetCasinoGamesBySectionIdValue(this.sectionId, this.page, this.pageSize)
        val flow = actions.getGamesBySection(value)
        // The AuthWebDialog built from the owner with kind 7 goes to F along with the flow and
        // scope. This call passes all three and adds no handling of its own.
        com.bumptech.glide.e_2.F(flow, scope, AuthWebDialog(this.owner, 7))
    }
}
