/*
 * Builds the LiveData for a casino switchMap. The type fixed at construction picks which model the
 * input is cast to and which coroutine fills a new liveData block on each call.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.GetCasinoPagesValue
import app.viewmodel.DialogDismissAction as ViewModelDisposer

class CasinoLiveDataMapper(val viewModel: NavigationViewModel, val type: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Type 0 expects navigations and 1 expects a pages value; a null input passes the cast.
        return when (type) {
            0 -> {
                val navigations = p1 as GetCasinoNavigations?
                liveData { CasinoNavigationsCoroutine(viewModel, navigations).run(this) }
            }
            1 -> {
                val value = p1 as GetCasinoPagesValue?
                liveData { CasinoPagesCoroutine(viewModel, value).run(this) }
            }
            // Result of a DisposableEffect block
            else -> ViewModelDisposer(viewModel, 7)
        }
    }

}
