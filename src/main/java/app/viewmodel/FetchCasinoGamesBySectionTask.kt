/*
 * Requests one page of a section's casino games (offset, limit) from the owner's balanceUseCase
 * and passes the result, the scope and an owner-bound collector to e_2.F.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope

class FetchCasinoGamesBySectionTask(
    private val owner: HomeViewModel,
    private val sectionId: Int,
    private val offset: Int,
    private val limit: Int
) {
    suspend fun run(scope: CoroutineScope) {
        val request = GetCasinoGamesBySectionIdValue(sectionId, offset, limit)
        e_2.F(owner.balanceUseCase.getGamesBySection(request), scope, ViewModelFlowCollector(owner, 9))
    }
}
