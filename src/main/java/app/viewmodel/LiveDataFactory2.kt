/*
 * Turns a Unit into a fresh liveData block on each call, and id picks which source the block runs.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class LiveDataFactory2(val viewModel: LimitViewModel, val id: Int) : (Unit) -> LiveData<Any?> {
  override operator fun invoke(p1: Unit): LiveData<Any?> = when(id) {
    0 -> liveData {
        ObserveRecordsCoroutine(viewModel)
    }
    1 -> liveData {
        ObserveLiveDataSourceTask(viewModel)(this)
    }
    else -> liveData {
        ConfigLiveData(viewModel)(this)
    }
  }
}
