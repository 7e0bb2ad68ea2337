package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue

/**
 * `liveData { emitSource(...) }` body: loads the account value flow and
 * forwards it as LiveData.
 */
internal class MyAccountLiveDataEmitter(
    private val state: MainViewModel,
    private val value: GetMyAccountValue?
) {

    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val flow = state.localeRepository
            .loadAccountValue(value!!)
        val source: LiveData<Any?> = IndexedCollectFlow(flow, 15)
            .asLiveData()
        // emitSource removes any source added by an earlier emitSource in the same liveData block.
        scope.emitSource(source)
    }
}
