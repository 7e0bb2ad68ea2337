/*
 * Coroutine block that runs the casino sections use case for one page and hands every emitted
 * value to a CasinoSectionsCollector.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CasinoSectionsLoader(
    private val viewModel: CasinoSectionsViewModel, private val pageId: Int,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends this block until the use case's flow completes.
        viewModel.getCasinoSectionsByPageUseCase(GetCasinoSectionsByPageValue(pageId))
            .collect(CasinoSectionsCollector(viewModel, 0))
    }
}
