package app.cache.flow

import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide state that several screens observe: logout, app events, the access limit and its
 * dialog, and the lifetime net profit shown to the player.
 */
class ApplicationRepository {

    val logoutFlow = MutableSharedFlow<ResultState<Any?>>(extraBufferCapacity = 1)

    val eventFlow = MutableSharedFlow<ResultState<Any?>>(extraBufferCapacity = 1)

    /** The title of the information the player is forced to read (after a forced logout). */
    val forceInfoFlow = MutableSharedFlow<ResultState<Any?>>(extraBufferCapacity = 1)

    val limitState = MutableSharedFlow<ResultState<Any?>>(extraBufferCapacity = 1)

    /**
     * The current access limit token; null when access is not limited.
     */
    var currentAccessLimit: String? = null
        private set

    /**
     * When the limit dialog was last asked for (0 before the first time).
     */
    var limitDialogTimestamp: Long = 0L
        private set

    var profitUI: LifetimeNetProfitUI? = null
        private set

    fun setAccessLimit(limit: String?) {
        currentAccessLimit = limit
    }

    fun updateAccess(limit: String?) = setAccessLimit(limit)

    /**
     * Lifts the access limit and tells the observers of limitState.
     */
    suspend fun clearLimits(limit: String?) {
        setAccessLimit(limit)
        limitState.emit(SuccessState(limit))
    }

    /** The access limit's deadline each time the session's time runs out (the home's reminder). */
    val limitDialog = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    fun showLimitDialog(triggerTimestamp: Long) {
        limitDialogTimestamp = triggerTimestamp
        limitDialog.tryEmit(triggerTimestamp)
    }

    /** Each lifetime net profit stored (the home shows those whose dialog is due). */
    val profitFlow = MutableSharedFlow<LifetimeNetProfitUI>(extraBufferCapacity = 1)

    fun updateLifetimeNetProfit(profit: LifetimeNetProfitUI) {
        profitUI = profit
        profitFlow.tryEmit(profit)
    }
}
