/*
 * Wraps the account store's flow in IndexedCollectFlow, converts it to LiveData and makes that the
 * source the given LiveDataScope emits.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class FlowLiveDataEmitter2(private val source: BetViewModel) {
   suspend fun run(scope: LiveDataScope<Any?>) {
      scope
         .emitSource(
            IndexedCollectFlow(source.couponUseCase.accountRepository.store.flow, 13)
               .asLiveData()
         )
   }
}
