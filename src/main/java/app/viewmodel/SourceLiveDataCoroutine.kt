/*
 * Feeds a liveData block from the left menu's promo data: it casts the result of loadPromoStatic
 * to a Flow, passes it through TransformedFlow and emits it as the block's source.
 */
package app.viewmodel

import app.flow.TransformedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class SourceLiveDataCoroutine(
    private val viewModel: LeftMenuViewModel,
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val flow = viewModel.preferences.loadPromoStatic() as kotlinx.coroutines.flow.Flow<Any?>
        scope.emitSource(
            TransformedFlow(flow, 9).asLiveData()
        )
    }
}
