package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The one-time-code side of the login screen: whether a code was sent (otpStatus), the seconds
 * left before another may be asked for (otpTimer) and a failed request (otpError).
 */
class CheckInFlowChannel : ViewModel() {

    val otpStatus = MutableLiveData<StateHandler<*>>()
    val otpTimer = MutableLiveData<StateHandler<Int>>()
    val otpError = MutableLiveData<StateHandler<*>>()

    private var timerJob: Job? = null

    /** Takes the result of a code request: success starts the countdown, an error is shown. */
    fun onCodeRequested(result: ResultState<*>, seconds: Int) {
        if (result is ErrorState) {
            otpError.postValue(StateHandler(result))
            return
        }
        otpStatus.postValue(StateHandler(result))
        startTimer(seconds)
    }

    /** Counts down from seconds to 0, once a second; a new countdown replaces a running one. */
    fun startTimer(seconds: Int) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            for (left in seconds downTo 0) {
                otpTimer.postValue(StateHandler(SuccessState(left)))
                if (left > 0) delay(1000L)
            }
        }
    }
}
