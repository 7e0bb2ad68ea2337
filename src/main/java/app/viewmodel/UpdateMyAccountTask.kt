package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import app.util.DateFormatter

class UpdateMyAccountTask(
   private val viewModel: BetViewModel,
   private val fields: HashMap<String, Any?>,
) {
   /**
    * The fields map is wrapped as is, null values included.
    */
   suspend fun run() {
      DateFormatter.postResult(
         viewModel.betUseCase.updateMyAccount(UpdateMyAccountValue(fields)),
         viewModel.statsResult
      )
   }
}
