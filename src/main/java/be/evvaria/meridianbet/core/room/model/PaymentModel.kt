/*
 * Room entity row for one payment method of an account: deposit and withdrawal flags, input
 * parameters, per-language instructions, amount ranges and display data, with currency columns
 * embedded under the "cm" prefix. Client parameters live as a raw map and are turned into a UI
 * model each time they are read, while instruction text is looked up by payment type and the
 * selected language.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.PaymentClientParamsUI
import mapper.toPaymentClientParamsUI

@Entity(tableName = "payment_methods")
data class PaymentModel(
    @PrimaryKey
    var id: String = "",
    var accountId: String = "",
    var paymentProviderId: String = "",
    var displayName: String = "",
    var image: String = "",
    @Embedded(prefix = "cm")
    var currency: CurrencyModel = CurrencyModel(),
    var deposit: Boolean = false,
    var withdrawal: Boolean = false,
    var paymentInputDepositParams: List<PaymentInputParameters> = emptyList(),
    var paymentInputWithdrawParams: List<PaymentInputParameters> = emptyList(),
    var paymentAccountType: String = "",
    var visible: Boolean = false,
    var instructions: List<InstructionsModel> = emptyList(),
    var retailBetshopPaymentInfos: List<RetailBetshopPaymentInfoModel> = emptyList(),
    var depositAmountRange: DepositAmountRangeModel? = DepositAmountRangeModel(),
    var withdrawalAmountRange: DepositAmountRangeModel? = DepositAmountRangeModel(),
    var allowDecimalsForDeposit: Boolean = true,
    var allowDecimalsForWithdraw: Boolean = true,
    var positionIndex: Int = 0,
    var styleCSS: String = "",
    var isFake: Boolean = false,
    var bankTransferType: String? = null,
    var allowAmountlessPayments: Boolean? = null,
    var paymentBehaviourType: String = "NORMAL",
    var paymentClientParameters: HashMap<String, Any>? = null
) {
    /**
     * Has no backing field, so it is not a column; it is rebuilt from the map on every read and is
     * null when the map is null.
     */
    val paymentClientParam: PaymentClientParamsUI?
        get() = paymentClientParameters?.toPaymentClientParamsUI()


    // Prefers the instruction in the selected language, falling back to the first one of the given type.
    fun getInstruction(type: String): String? {
        val instructions = this.instructions.filter { it.paymentType == type }
        // An unknown type yields an empty string rather than null.
        if (instructions.isEmpty()) return ""

        // Example: with entries en and sr and sr selected, the sr text is returned; with de
        // selected, the en entry (first) is used.
        val chosenLangInstruction =
            instructions.firstOrNull { it.language == LanguageUtil.selectedLanguage() }
                ?.paymentMethodInstruction
        // A language match whose text is null also falls through to the first entry.
        if (chosenLangInstruction != null) {
            return chosenLangInstruction
        } else {
            return instructions[0].paymentMethodInstruction
        }
    }
}
