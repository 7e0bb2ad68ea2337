package app.viewmodel

import androidx.lifecycle.liveData
import app.coroutine.result.UnitValue
import ae.EventCallback

class LiveDataProvider(
   private val repository: LiveDataViewModel,
   private val kind: Int,
) : EventCallback<UnitValue, Any> {
   /**
    * Each call builds a new liveData. Kind 0 and 1 select their blocks; any other value uses
    * SportsLiveDataCoroutine.
    */
   override fun invoke(value: UnitValue): Any =
      when (kind) {
         0 -> liveData(block = EmitFromFlowLiveData(repository, value, null))
         1 -> liveData(block = GetLiveEventsContinuation(repository, value, null))
         else -> liveData(block = SportsLiveDataCoroutine(repository, value, null))
      }
}
