/*
 * Fetches banners for the current language and the request's event group, passes them through
 * MappedFlow with argument 5, and forwards the resulting LiveData into the caller's liveData
 * scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import app.flow.MappedFlow
import app.repository.CasinoBannerRepository

class CasinoBannersSource(private val viewModel: CasinoViewModel3, private val value: GetCasinoBannersValue) {
    suspend fun invoke(scope: LiveDataScope<Any?>) {
        // The repository cast throws ClassCastException if the provider holds another repository
        // type.
        val bannersLiveData = MappedFlow(
            (viewModel.getCasinoBanners.repository as CasinoBannerRepository).getBanners(LanguageUtil.selectedLanguage(), value.eventGroup),
            5
        ).asLiveData()
        scope.emitSource(bannersLiveData)
    }
}
