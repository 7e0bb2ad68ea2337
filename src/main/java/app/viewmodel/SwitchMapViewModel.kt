package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.session2.ApplicationEventSender
import app.session2.ApplicationViewModel
import transforms.ViewModelSwitchMap

class SwitchMapViewModel(
    repository: ApplicationEventSender,
    configRepository: ApplicationViewModel
) : ViewModel() {

    val repository = repository
    val configRepository = configRepository

    val searchQuery = MutableLiveData<Any?>()

    /**
     * A new searchQuery value drops the previous result source, so results from an older query
     * stop reaching observers.
     */
    val searchResultsLiveData = searchQuery.switchMap(ViewModelSwitchMap(this, 17))

    /** The host's names: a post looks up the forced information notice, which forceInfoDialog brings. */
    val loadForceInfoTrigger: MutableLiveData<Any?> get() = searchQuery
    val forceInfoDialog get() = searchResultsLiveData

    /** Set once the notice was shown; later notices are no longer forced on the player. */
    @Volatile
    var forceInfoShown = false

    suspend fun markForceInfoShown() {
        forceInfoShown = true
    }
}
