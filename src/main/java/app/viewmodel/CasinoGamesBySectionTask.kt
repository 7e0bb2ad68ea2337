/*
 * Asks the balance use case for one page of casino games in the given section, then hands that
 * result, the caller's scope and a CasinoResultHandler to e_2.F.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope

class CasinoGamesBySectionTask(
    private val viewModel: CasinoViewModel,
    private val sectionId: Int,
    private val pageNumber: Int,
    private val pageSize: Int
) {
   suspend fun run(scope: CoroutineScope) {
      e_2.F(
         viewModel.balanceUseCase.getGamesBySection(GetCasinoGamesBySectionIdValue(sectionId, pageNumber, pageSize)),
         scope,
         CasinoResultHandler(viewModel, 3)
      )
   }
}
