package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.session2.ApplicationEventSender
import app.limit.ApplicationDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import transforms.ViewModelSwitchMap

class SearchViewModel(repository: ApplicationEventSender, searchUseCase: ApplicationDataSource) :
    ViewModel() {

    val repository: ApplicationEventSender = repository
    val searchUseCase = searchUseCase

    val searchQuery = MutableLiveData<Any?>()

    /**
     * searchQuery changes switch the result source, so only the latest query's results are
     * delivered.
     */
    val searchResults = searchQuery.switchMap(ViewModelSwitchMap(this, 19))

    /** A null query clears the last one (the my-bets list took the scanned code). */
    fun search(query: String?) {
        if (query == null) return setSearchResult(null)
        // Runs on Dispatchers.IO and is cancelled with viewModelScope. Each call starts an
        // independent coroutine, and earlier searches keep running.
        viewModelScope.launch(Dispatchers.IO) {
            SearchQueryCoroutine(this@SearchViewModel, query).run()
        }
    }

    /**
     * A scanned code is handed on as an application event; the payout screen clears it (null) once
     * it has taken the ticket id, so no replayed value reaches a later observer.
     */
    fun setSearchResult(result: String?) {
        if (result == null) searchUseCase.applicationRepository.eventFlow.resetReplayCache() else search(result)
    }
}
