package app.viewmodel

import androidx.lifecycle.liveData
import app.outcome.StateHandler
import app.outcome.SuccessState

// kind selects which observer this function builds.
class LiveDataSwitchFunction(val owner: PromoViewModel, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kind 0 needs value to be a List and returns Unit; every other kind, any above 5 included,
     * needs value to be Unit and returns a new liveData.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            owner.liveTrigger.postValue(StateHandler(SuccessState(value as List<*>)))
        }

        1 -> {
            liveData(block = FlowLiveDataLoader(owner, value as Unit))
        }

        2 -> {
            liveData(block = ResourceLiveData(owner, value as Unit))
        }

        3 -> {
            liveData(block = FlowSourceContinuation(owner, value as Unit))
        }

        4 -> {
            liveData(block = PromoLiveDataEmitter(owner, value as Unit))
        }

        5 -> {
            liveData(block = ObserveUnitCoroutine(owner, value as Unit))
        }

        else -> {
            liveData(block = ObserveFlowLiveDataTask(owner, value as Unit))
        }
    }
}
