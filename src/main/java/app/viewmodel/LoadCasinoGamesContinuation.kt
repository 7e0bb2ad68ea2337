/*
 * Requests one page of a casino section's games from the balance use case, then hands the
 * resulting flow, the caller's scope and an AuthWebDialog built with 6 to e_2.F.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import kotlinx.coroutines.CoroutineScope

class LoadCasinoGamesContinuation(
  val viewModel: HomeViewModel,
  val sectionId: Int,
  val page: Int,
  val size: Int
) {
  suspend operator fun invoke(s: CoroutineScope) {
    val params = GetCasinoGamesBySectionIdValue(sectionId, page, size)
    val flow = viewModel.balanceUseCase.getGamesBySection(params)
    val state = AuthWebDialog(viewModel, 6)
    com.bumptech.glide.e_2.F(flow, s, state)
  }
}
