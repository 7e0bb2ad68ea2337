package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.event.EventUseCase
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.repository.HomeCasinoCategoriesFlow
import promo.PromoHeaderLoader

/**
 * The home overview: featured events, top live events, promotions and the home casino. Each
 * request LiveData reruns its source through LiveDataSwitchFunction; a source runs only while its
 * result is observed.
 */
class HomeFooterViewModel(
    val resourceProvider: PromoHeaderLoader,
    val sportsRepository: EventUseCase,
    val liveRepository: EventUseCase,
    val casinoUseCase: HomeCasinoCategoriesFlow,
    val eventTracker: promo.PromoOpenResolver,
) : ViewModel() {

    /** The home casino categories' source, as the casino tabs' job reads it. */
    val userSource: HomeCasinoCategoriesFlow get() = casinoUseCase

    var appBarOffset = 0
    var boosterPost: Int? = null
    var loading = false
    var hasEvents = false
    var hasFeaturedEvents = false

    private var eventItems: List<Any?> = emptyList()
    private var headerItems: List<Any?> = emptyList()

    val liveTrigger = MutableLiveData<Any?>()
    val sportsTrigger = MutableLiveData<Any?>()
    val messageState = MutableLiveData<Any?>()
    val selectionUpdates: LiveData<Any?> get() = sportsTrigger

    val eventHeadersRequest = MutableLiveData<Unit>()
    val eventHeaders: LiveData<Any?> = eventHeadersRequest.switchMap { source(4, it) }.map { keep(it) { headerItems = it } }
    val braraTroEvents: LiveData<Any?> get() = liveTrigger
    val eventsRequest = MutableLiveData<Unit>()
    val events: LiveData<Any?> = eventsRequest.switchMap { source(3, it) }.map { keep(it) { eventItems = it } }
    val featuredEventsRequest = MutableLiveData<Unit>()
    val featuredEvents: LiveData<Any?> = featuredEventsRequest.switchMap { source(1, it) }
    /* The search screen's featured matches ("maybe you will like this"): the featured-matches offer as event rows (source 2). */
    val featuredTrigger = MutableLiveData<Unit>()
    val featuredState: LiveData<Any?> = featuredTrigger.switchMap { source(2, it) }
    val casinoCategoriesRequest = MutableLiveData<Unit>()
    val casinoCategories: LiveData<Any?> = casinoCategoriesRequest.switchMap { source(5, it) }
    val casinoTabsRequest = MutableLiveData<Unit>()
    val casinoTabs: LiveData<Any?> = casinoTabsRequest.switchMap { source(6, it) }

    /* The home screen's reloads: each reruns its request's source. */
    fun loadEvents() = eventsRequest.postValue(Unit)
    fun loadLeagues() = eventHeadersRequest.postValue(Unit)
    fun loadPromotions() = featuredEventsRequest.postValue(Unit)
    fun loadFeaturedMatches() { loadEvents(); loadLeagues() }

    /** A tapped banner: its open target is resolved and posted (PromoModelJob). */
    fun promoModelJob(promoHeader: be.evvaria.meridianbet.core.modelui.PromoModelUI) {
        viewModelScope.launch { PromoModelJob(this@HomeFooterViewModel, promoHeader)(this) }
    }

    /** The home event list; with headers, the section headers come first. */
    fun getItems(withHeaders: Boolean): List<Any?> = if (withHeaders) headerItems + eventItems else eventItems

    @Suppress("UNCHECKED_CAST")
    private fun source(kind: Int, value: Any?) = LiveDataSwitchFunction(this, kind)(value) as LiveData<Any?>

    /** A successful list is remembered for getItems; every value passes on unchanged. */
    private fun keep(value: Any?, store: (List<Any?>) -> Unit): Any? {
        val state = (value as? StateHandler<*>)?.state
        if (state is SuccessState<*>) (state.data as? List<*>)?.let { store(it) }
        return value
    }
}
