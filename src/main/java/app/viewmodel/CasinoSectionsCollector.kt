package app.viewmodel

import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import kotlinx.coroutines.flow.FlowCollector

/** Collects a page's sections into the sections view model's state (kind 0: sectionsLive). */
class CasinoSectionsCollector(private val viewModel: CasinoSectionsViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SuccessState<*>) {
            @Suppress("UNCHECKED_CAST")
            (value.data as? List<CasinoSectionsUI>)?.let { viewModel.sectionsLive.value = it }
        }
    }
}
