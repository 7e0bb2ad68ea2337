package app.viewmodel

import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.usecase.model.WelbeViaValue
import app.util.DateFormatter

class PostPaymentTask(
   private val viewModel: PaymentViewModel,
   private val reference: String,
   private val amount: Double,
   private val items: ArrayList<Any>,
   private val betShop: BetShopUI,
   private val customerName: String,
   private val note: String,
   private val welbeVia: WelbeViaValue?
) {
   /**
    * Every constructor value is copied into PostPaymentValue without checks (the customer name as
    * the bank-transfer type, the note as the phone number slot). A null welbeVia is
    * forwarded as null, and the outcome is posted to paymentResult.
    */
   suspend fun run() {
      @Suppress("UNCHECKED_CAST")
      DateFormatter.postResult(
         viewModel.paymentRepository
            .deposit(
               PostPaymentValue(
                  reference,
                  amount,
                  items as ArrayList<InputParameters>,
                  betShop,
                  customerName,
                  null,
                  null,
                  note,
                  welbeVia,
               )
            ),
         viewModel.paymentResult
      )
   }
}
