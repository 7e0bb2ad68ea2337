/*
 * Each request posted to bannersRequest starts a new banner stream: switchMap drops the previous
 * source and runs a fresh CasinoBannersSource inside a liveData builder.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import casino.CasinoBannerProvider

class CasinoViewModel3(val getCasinoBanners: CasinoBannerProvider) : ViewModel() {
    val bannersRequest: MutableLiveData<GetCasinoBannersValue> = MutableLiveData()
    /**
     * This alias returns the same object as bannersRequest, so posting to either one triggers a
     * reload.
     */
    val triggerLiveData: MutableLiveData<GetCasinoBannersValue> get() = bannersRequest
    val banners: LiveData<Any?> = bannersRequest.switchMap { value ->
        liveData<Any?> { CasinoBannersSource(this@CasinoViewModel3, value).invoke(this) }
    }
}
