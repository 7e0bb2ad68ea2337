package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.viewmodel.FlowSourceContinuation2
import app.viewmodel.SearchStatusViewModel

/**
 * The switchMap function of the search-status view model (kind 21): each new input brings the
 * stored virtual games again.
 */
class SwitchMapFunctions(private val owner: SearchStatusViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(value: Any?): LiveData<Any?> = liveData { FlowSourceContinuation2(owner)(this) }
}
