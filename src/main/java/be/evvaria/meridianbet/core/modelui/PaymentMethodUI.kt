/*
 * Holds one payment method for the payment screens, with mostly mutable fields whose defaults
 * allow an empty instance. Its helper methods turn the raw strings and flags into display
 * decisions: styleCSS picks the flow variant, paymentAccountType decides hiding and retail
 * display, and bankTransferType both shows the bank-transfer widget and filters the withdraw
 * inputs. Computed properties are rebuilt on every read rather than cached.
 */
package be.evvaria.meridianbet.core.modelui

import androidx.room.Embedded
import app.mapper.ModelMappers
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.InstructionsModel
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel

/**
 * Every parameter has a default, so PaymentMethodUI() gives an empty method whose two amount
 * ranges are non-null objects. Room stores the embedded currency's columns with the "cm" prefix.
 */
data class PaymentMethodUI(
    var id: String = "",
    var accountId: String = "",
    var paymentProviderId: String = "",
    var displayName: String = "",
    var image: String = "",
    @Embedded(prefix = "cm")
    var currency: CurrencyModel = CurrencyModel(),
    var deposit: Boolean = false,
    var withdrawal: Boolean = false,
    var paymentInputDepositParams: List<PaymentInputParameters> = listOf(),
    var paymentInputWithdrawParams: List<PaymentInputParameters> = listOf(),
    var paymentAccountType: String = "",
    var visible: Boolean = false,
    var instructions: List<InstructionsModel> = listOf(),
    val retailBetshopPaymentInfos: List<RetailBetshopPaymentInfoModel> = listOf(),
    val depositAmountRange: DepositAmountRangeModel? = DepositAmountRangeModel(),
    val withdrawalAmountRange: DepositAmountRangeModel? = DepositAmountRangeModel(),
    val allowDecimalsForDeposit: Boolean = true,
    val allowDecimalsForWithdraw: Boolean = true,
    val positionIndex: Int = 0,
    val styleCSS: String = "",
    val isFake: Boolean = false,
    val bankTransferType: String? = null,
    val allowAmountlessPayments: Boolean? = null,
    val paymentBehaviourType: String = "",
    var paymentClientParameters: HashMap<String, Any>? = null
) {

    /**
     * The raw map is copied into a HashMap<String, Any?> and mapped again on each access; a null
     * map yields null.
     */
    val paymentClientParam: PaymentClientParamsUI?
        get() = paymentClientParameters?.let { ModelMappers.toPaymentClientParamsUI(HashMap<String, Any?>(it)) }

    /**
     * For example, withdraw inputs of types A and WITHDRAW_BANK_ACCOUNT_NUMBER give just A once
     * any bankTransferType is set, and the unchanged list when it is null.
     */
    val withdrawInputParams: List<PaymentInputParameters>
        get() = if (bankTransferType != null) {
            paymentInputWithdrawParams.filterNot { it.type == "WITHDRAW_BANK_ACCOUNT_NUMBER" }
        } else {
            paymentInputWithdrawParams
        }

    fun getInstruction(type: String): String? {

        val modelsForTypes = instructions.filter {
            it.paymentType == type
        }

        // When no instruction matches the type, the result is an empty string rather than null.
        if (modelsForTypes.isEmpty()) {
            return ""
        }

        // Prefer the instruction in the selected language, otherwise fall back to the first one
        val model = modelsForTypes.firstOrNull { it.language == LanguageUtil.selectedLanguage() }

        // With no entry in the selected language, the first matching entry in list order is used.
        return model?.paymentMethodInstruction ?: modelsForTypes[0].paymentMethodInstruction
    }

    /**
     * All these checks are exact, case-sensitive string comparisons.
     */
    fun hideAll(): Boolean {
        return paymentAccountType == "OPERATOR_DEPENDENT"
    }

    fun showRetail(): Boolean {
        return paymentAccountType == "RETAIL"
    }

    fun isLorvaNor(): Boolean {
        return styleCSS == "lorvanor"
    }

    fun isMonri(): Boolean {
        return styleCSS == "monri"
    }

    fun isCoinspaid(): Boolean {
        return styleCSS == "coinspaid"
    }

    fun openLinkExternally(): Boolean {
        return styleCSS == "target_out"
    }

    fun isWelbeVia(): Boolean {
        return styleCSS == "viva-native"
    }

    /**
     * This uses the same test that makes withdrawInputParams drop the account-number input.
     */
    fun visibleBankTransferWidget(): Boolean {
        return bankTransferType != null
    }

    fun isPhoneNumberPayment(): Boolean {
        return styleCSS == "phone-number-payment"
    }

    /**
     * Null allowAmountlessPayments counts as false here and below. When it is true, exactly one of
     * these two methods holds, depending on whether deposit inputs exist.
     */
    fun shouldHideAmountField(): Boolean {
        return allowAmountlessPayments == true && paymentInputDepositParams.isNotEmpty()
    }

    fun shouldSkipFirstStep(): Boolean {
        return allowAmountlessPayments == true && paymentInputDepositParams.isEmpty()
    }
}
