package transforms

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.viewmodel.JackpotViewModel
import app.viewmodel.SearchViewModel
import app.viewmodel.SwitchMapViewModel
import app.viewmodel.emit
import app.viewmodel.emitJackpotsSource
import app.viewmodel.emitSearchSource

/**
 * The switchMap function the jackpot, search and configuration view models share; kind picks the
 * view model and its source. Each call builds a new source for the new input.
 */
class ViewModelSwitchMap(private val owner: ViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): LiveData<Any?> = when (kind) {
        14 -> (owner as JackpotViewModel).emitJackpotsSource(Unit) as LiveData<Any?>
        19 -> (owner as SearchViewModel).emitSearchSource(Unit) as LiveData<Any?>
        else -> liveData { emit((owner as SwitchMapViewModel).configRepository, Unit, owner) }
    }
}
