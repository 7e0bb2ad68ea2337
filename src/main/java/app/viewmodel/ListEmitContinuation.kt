package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The sources of the left menu view model; kind picks one. Each call builds a new source. */
class ListEmitContinuation(private val viewModel: LeftMenuViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {
    override fun invoke(value: Any?): LiveData<Any?> = when (kind) {
        0 -> liveData { CatalogLiveData(viewModel)(this) }
        1 -> liveData { SourceLiveDataCoroutine(viewModel).run(this) }
        2 -> liveData { LiveStreamSource(viewModel).emitStream(this) }
        3 -> liveData { ProfileSourceLiveData(viewModel)(this) }
        6 -> liveData(Dispatchers.IO) { emit(viewModel.storage()) }
        else -> viewModel.flowSource()
    }
}

/** Loads the left menu: the loaded flag is stored, then the menu sources reload. */
fun loadMenuCoroutine(viewModel: LeftMenuViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.delayedLoad(0L)
    viewModel.liveMenu.postValue(Unit)
}
