package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.usecase.AppUseCases
import app.event.EventRepositoryBinder
import app.league.LeagueRepositoryHolder
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue

class ListingViewModel(
    val useCases: AppUseCases,
    val eventBinder: EventRepositoryBinder,
    val leagueBinder: LeagueRepositoryHolder
) : ViewModel() {

    val pendingItems = ArrayList<Long>()
    val items = ArrayList<Long>()
    val selectedItems = ArrayList<Long>()

    val queryLiveData = MutableLiveData<Any>()
    /**
     * Each new query value swaps the source, so only the latest query's LiveData feeds
     * resultLiveData.
     */
    val resultLiveData: LiveData<Any> =
        queryLiveData.switchMap(LeaguesMapper(this, 0))
    val pageLiveData = MutableLiveData<Any>()
    /**
     * Same mapper class with kind 1, driven by page values instead of queries.
     */
    val pageResult: LiveData<Any> =
        pageLiveData.switchMap(LeaguesMapper(this, 1))
    val messageLiveData = MutableLiveData<Any>()

    /* The sport's regions screen: a server error of the listing, the regions opened with all
     * their leagues (items: FetchRegionsAndLeaguesTask opens their first league once), and the
     * requests for the opened leagues and their events. */
    val errorLiveData = MutableLiveData<String?>()
    val toggledRegions: ArrayList<Long> get() = items
    val leaguesRequest = MutableLiveData<GetLeaguesValue>()
    val eventsByLeaguesRequest = MutableLiveData<ListenEventsByLeaguesValue>()
}
