package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.game.CasinoDataFetcher
import livedata.SwitchMapFunctions
import casino.jalsano.JalsaNoStore

class SearchStatusViewModel(
    val repository: CasinoDataFetcher,
    val preferences: JalsaNoStore
) : ViewModel() {

    val statusLiveData = MutableLiveData<Any?>()

    /**
     * switchMap drops the previous source whenever statusLiveData receives a new value.
     */
    val statusResult = statusLiveData.switchMap(SwitchMapFunctions(this, 21))

    /** Fetches the virtual games of their casino page and stores them; statusResult shows them. */
    suspend fun loadJalsaNo() = JalsaNoLoadAction(this)()
}
