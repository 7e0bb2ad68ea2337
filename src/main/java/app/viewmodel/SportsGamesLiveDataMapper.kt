/*
 * Builds the LiveData for a games switchMap. The type fixed at construction picks how the input is
 * cast and which coroutine fills a new liveData block, so each new input starts a fresh load.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue

class SportsGamesLiveDataMapper(val viewModel : GamesViewModel, val type: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(p1: Any?): LiveData<Any?> {
        // Type 0 expects an event value, 1 a market-name search and 2 an outright value; null
        // inputs pass each cast.
        return when(type){
            0 -> {
                val value = p1 as GetGamesByEventValue?
                liveData<Any?> { GamesByEventCoroutine(viewModel, value).run(this) }
            }
            1 -> {
                val value = p1 as SearchGamesByMarketNameValue?
                liveData<Any?> { GamesByMarketNameCoroutine(viewModel, value).run(this) }
            }
            2 -> {
                val value = p1 as GetGamesByOutrightValue?
                liveData<Any?> { GamesByOutrightCoroutine(viewModel, value).run(this) }
            }
            else -> {
                // Any type other than 0, 1 or 2 treats the input as an event id, either a Long or
                // null.
                val eventId = p1 as Long?
                liveData<Any?> { EventLiveDataCoroutine(viewModel, eventId).run(this) }
            }
        }
    }

}
