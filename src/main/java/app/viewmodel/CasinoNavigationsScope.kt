/*
 * Builds LiveData that re-emits the repository's navigation flow for the given request through
 * MappedFlow; a null request throws.
 */
package app.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.flow.MappedFlow
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations

fun NavigationViewModel.casinoNavigations(navigations: GetCasinoNavigations?) = liveData {
    with(MappedFlow(primaryRepository.getNavigationByUrl(navigations!!), 10).asLiveData()) {
        emitSource(this)
    }
}
