package app.viewmodel

import androidx.lifecycle.LiveDataScope
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue

// The games view model's sources under the names its switchMap function (SportsGamesLiveDataMapper)
// builds them; each runs the job of the games view model that loads that list.

/** The games of the event's templates (GamesByEventLiveData). */
class GamesByEventCoroutine(private val viewModel: GamesViewModel, private val value: GetGamesByEventValue?) {
    suspend fun run(scope: LiveDataScope<Any?>) = GamesByEventLiveData(viewModel, value!!)(scope)
}

/** The games whose market name matches the search (SearchGamesByMarketLiveData). */
class GamesByMarketNameCoroutine(private val viewModel: GamesViewModel, private val value: SearchGamesByMarketNameValue?) {
    suspend fun run(scope: LiveDataScope<Any?>) = SearchGamesByMarketLiveData(viewModel, value)(scope)
}

/** The games of an outright (GetGamesByOutrightCoroutine). */
class GamesByOutrightCoroutine(private val viewModel: GamesViewModel, private val value: GetGamesByOutrightValue?) {
    suspend fun run(scope: LiveDataScope<Any?>) = GetGamesByOutrightCoroutine(scope, viewModel, value)()
}

/** The game-group headers of the event (EventLiveDataSource). */
class EventLiveDataCoroutine(private val viewModel: GamesViewModel, private val eventId: Long?) {
    suspend fun run(scope: LiveDataScope<Any?>) = EventLiveDataSource(viewModel, eventId).emitEvents(scope)
}
