/*
 * Bank transfer result carrying the input parameters a user entered.
 */
package paymentmethods

import be.evvaria.meridianbet.core.api.dto.request.InputParameters

data class OnValueEntered(val inputParameters: InputParameters):BankTransferResult()
