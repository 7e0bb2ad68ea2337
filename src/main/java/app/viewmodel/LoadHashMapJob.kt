/*
 * Coroutine block that submits the given parameter map through the bonus use case and posts the
 * outcome to the view model's depositResult.
 */
package app.viewmodel

import app.util.postResult
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

class LoadHashMapJob(
    private val viewModel: MainViewModel, private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val depositResult = viewModel.depositResult
        viewModel.bonusUseCase.submitParams(params).postResult(depositResult)
    }
}
