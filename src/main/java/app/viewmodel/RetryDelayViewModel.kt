/*
 * Runs the start-up casino load through DelayedCasinoFlavorLaunch, first with no delay and then
 * after a delay that grows with the retry count.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.RetryLimitError
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.startup.StartupConfigProvider
import app.startup.StartupInitializer
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RetryDelayViewModel(
    val prefs: StartupInitializer,
    val config: StartupConfigProvider,
) : ViewModel() {
    val mainResult = MutableLiveData<Any>()
    val casinoResult = MutableLiveData<Any>()
    /**
     * Delays in milliseconds, indexed by retry count: 0 gives 3000, 1 gives 5000 and 2 gives 5000.
     */
    val retryDelays = listOf(3000L, 5000L, 5000L)

    /** The first start-up load, with no delay. */
    fun loadCasinoWithWaiting() {
        viewModelScope.launch(Dispatchers.IO) {
            DelayedCasinoFlavorLaunch(0L, this@RetryDelayViewModel)()
        }
    }

    fun loadRetryDelay(count: Int) {
        val retryCount = count

        // From a count of 3 upward there is no new attempt. A RetryLimitError goes to casinoResult
        // when the flavor name contains "casino", otherwise to mainResult.
        if (retryCount > 2) {
            val outcome = ErrorState(RetryLimitError)
            val liveData = if (BuildConfigUtil.FLAVOR.contains("casino")) casinoResult else mainResult
            liveData.postValue(StateHandler(outcome))
            return
        }

        // Counts 0 to 2 always find an entry, so the 10000 fallback applies only to a negative
        // count, for example -1.
        val delay = retryDelays.getOrNull(retryCount) ?: 10000L
        viewModelScope.launch(Dispatchers.IO) {
            DelayedCasinoFlavorLaunch(delay, this@RetryDelayViewModel)()
        }
    }
}
