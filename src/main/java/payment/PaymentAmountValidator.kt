/*
 * Checks a deposit or withdrawal amount against the payment method's allowed range, and checks
 * withdrawals also against the account's standard balance. If no method is found, or a check
 * fails, it returns an ErrorState with one "amount" row error. Otherwise it returns a SuccessState
 * holding a validity of true.
 */
package payment

import app.cache.flow.AccountRepository
import app.cache.flow.PaymentMethodRepository
import app.base2.ComposeRoomUtils
import app.errors2.PaymentAmountValidationErrors
import app.errors2.PaymentRowError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue

class PaymentAmountValidator(
    private val accountRepository: AccountRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) : ComposeRoomUtils() {
    suspend fun validateAmount(
        paymentValue: ValidatePaymentAmountValue
    ): ResultState<PaymentAmountValidity> {
        val paymentMethod = paymentMethodRepository.getPaymentMethod(paymentValue.paymentMethodId ?: "")

        if (paymentMethod == null) {
            return ErrorState(PaymentAmountValidationErrors(listOf(PaymentRowError("amount"))))
        }

        // A missing account or balance counts as 0.0, so every positive withdrawal then fails at
        // the balance check.
        val balance = accountRepository.getMyAccount()?.balances?.standardBalanceAmount ?: 0.0

        val rowErrors = mutableListOf<PaymentRowError>()


        if (paymentValue.isDeposit) {
            paymentMethod.depositAmountRange?.let {
                // Bounds are inclusive. With min 10 and max 500, an amount of 5 fails while 10 and
                // 500 pass. A null min acts as 0.0, a null max as no limit, and 0.0 always fails.
                // With no range at all, this check is skipped.
                if (paymentValue.amount == 0.0 || paymentValue.amount < (it.min ?: 0.0) || paymentValue.amount > (it.max
                        ?: Double.MAX_VALUE)) {
                    rowErrors.add(PaymentRowError("amount"))
                }
                if (rowErrors.isNotEmpty()) {
                    return ErrorState(PaymentAmountValidationErrors(rowErrors))
                }
            }
        } else {
            paymentMethod.withdrawalAmountRange?.let {
                if (paymentValue.amount == 0.0 || paymentValue.amount < (it.min ?: 0.0) || paymentValue.amount > (it.max
                        ?: Double.MAX_VALUE)) {
                    rowErrors.add(PaymentRowError("amount"))
                }
                if (rowErrors.isNotEmpty()) {
                    return ErrorState(PaymentAmountValidationErrors(rowErrors))
                }
            }
            // Runs even without a withdrawal range. A balance of 100.0 accepts 100.0 but rejects
            // 100.01.
            if (paymentValue.amount > balance) {
                rowErrors.add(PaymentRowError("amount"))
                return ErrorState(PaymentAmountValidationErrors(rowErrors))
            }
        }

        return SuccessState(PaymentAmountValidity(true))
    }
}

/** The answer of a passed amount check, as the withdraw dialog reads it (validationResult: valid). */
data class PaymentAmountValidity(val valid: Boolean)
