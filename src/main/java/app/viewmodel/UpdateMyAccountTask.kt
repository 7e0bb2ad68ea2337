/*
 * Sends the given account fields to the bet use case's updateMyAccount and posts the outcome to
 * statsResult. Invoking it with a scope just calls run().
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import app.util.DateFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateMyAccountTask(
   private val viewModel: BetViewModel,
   private val fields: HashMap<String, Any?>,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

   suspend fun run() {
      // The generic cast to non-null values is unchecked, so entries holding null pass through as
      // they are.
      DateFormatter.postResult(
         viewModel.betUseCase.updateMyAccount(UpdateMyAccountValue(fields as HashMap<String, Any>)),
         viewModel.statsResult
      )
   }
}
