/*
 * Converts a payment methods reply into a list of PaymentModel, with one model for each entry of
 * paymentMethods, in the same order. Nested parts are handed to extension helpers in the same
 * package. Input parameters are converted twice and split by payment type into deposit and
 * withdraw lists. Instructions, amount ranges, currency and betshop infos each go to their own
 * converter. The translation maps sit beside paymentMethods on the response.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import mapper.Mapper

class PaymentMethodsResponse : Mapper<PaymentMethodsResponse, List<PaymentModel>> {

    /**
     * Defaults to an empty list, so map returns an empty list when no methods are set.
     */
    val paymentMethods: List<Payments> = listOf()

    val depositTranslations: HashMap<String, String> = HashMap()

    val amountTranslations: HashMap<String, String> = HashMap()

    val withdrawalTranslations: HashMap<String, String> = HashMap()

    val currencyTranslations: HashMap<String, String> = HashMap()

    override fun map(value: PaymentMethodsResponse): List<PaymentModel> {
        // With styleCSS "banktransfer-eu", isFake is false and bankTransferType is
        // BANK_TRANSFER_EU. With a null styleCSS, styleCSS becomes "" and bankTransferType is
        // null, because detectBankTransfer receives the raw value. Amount ranges stay null when
        // absent. allowAmountlessPayments and paymentClientParameters pass through with no
        // default.
        return value.paymentMethods.map {
            // Decimals are allowed unless the server sends false. A missing positionIndex ranks at
            // 100, and a missing behaviour type falls back to NORMAL. styleCSS sets three fields:
            // styleCSS, isFake (only for exactly "preview"), and bankTransferType.
            PaymentModel(
                id = it.paymentMethodId ?: "",
                accountId = it.paymentAccountId ?: "",
                paymentProviderId = it.paymentProviderId ?: "",
                displayName = it.displayName ?: "",
                image = it.image ?: "",
                currency = it.currency?.mapToModel() ?: CurrencyModel(),
                deposit = it.deposit ?: false,
                withdrawal = it.withdrawal ?: false,
                paymentInputDepositParams = it.paymentInputParameters?.mapToDepositParameters() ?: listOf(),
                paymentInputWithdrawParams = it.paymentInputParameters?.mapToWithdrawParameters() ?: listOf(),
                paymentAccountType = it.paymentAccountType ?: "",
                instructions = it.instructions?.mapToInstructions() ?: listOf(),
                retailBetshopPaymentInfos = it.retailBetshopPaymentInfos?.map { it.mapToModel() } ?: listOf(),
                depositAmountRange = it.depositAmountRange?.mapToModel(),
                withdrawalAmountRange = it.withdrawalAmountRange?.mapToModel(),
                allowDecimalsForDeposit = it.allowDecimalsForDeposit ?: true,
                allowDecimalsForWithdraw = it.allowDecimalsForWithdraw ?: true,
                positionIndex = it.positionIndex ?: 100,
                styleCSS = it.styleCSS ?: "",
                isFake = it.styleCSS == "preview",
                bankTransferType = it.styleCSS.detectBankTransfer(),
                allowAmountlessPayments = it.allowAmountlessPayments,
                paymentBehaviourType = it.paymentBehaviourType ?: "NORMAL",
                paymentClientParameters = it.paymentClientParameters
            )
        }
    }
}
