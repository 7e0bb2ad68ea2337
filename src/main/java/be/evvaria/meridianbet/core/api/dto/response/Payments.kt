package be.evvaria.meridianbet.core.api.dto.response

/** One payment method of the player, as the payment methods endpoint sends it. */
class Payments {
    val paymentMethodId: String? = null
    val paymentAccountId: String? = null
    val paymentProviderId: String? = null
    val displayName: String? = null
    val image: String? = null
    val currency: CurrencyResponse? = null
    val deposit: Boolean? = null
    val withdrawal: Boolean? = null
    val paymentInputParameters: List<PaymentInputParams>? = null
    val paymentAccountType: String? = null
    val instructions: List<PaymentInstructions>? = null
    val retailBetshopPaymentInfos: List<RetailBetshopPaymentInfo>? = null
    val depositAmountRange: DepositAmountRange? = null
    val withdrawalAmountRange: DepositAmountRange? = null
    val allowDecimalsForDeposit: Boolean? = null
    val allowDecimalsForWithdraw: Boolean? = null
    val positionIndex: Int? = null
    val styleCSS: String? = null
    val allowAmountlessPayments: Boolean? = null
    val paymentBehaviourType: String? = null
    val paymentClientParameters: HashMap<String, Any>? = null
}

/** An input the player fills in for a deposit or a withdrawal. */
class PaymentInputParams {
    val type: String? = null
    val valueType: String? = null
    val paymentType: String? = null
    val values: List<String>? = null
    val required: Boolean? = null
    val regexValidation: String? = null
    val typeTranslations: Map<String, String> = emptyMap()
}

/** The instruction text of a payment method in one language. */
class PaymentInstructions {
    val language: String? = null
    val paymentType: String? = null
    val paymentMethodInstruction: String? = null
}

/** The allowed amounts of a deposit or withdrawal. */
class DepositAmountRange {
    val min: Double? = null
    val max: Double? = null
    val steps: List<Double>? = null
}

/** A betshop where a retail payment can be made. */
class RetailBetshopPaymentInfo {
    val betshopId: Long? = null
    val companyId: Long? = null
    val marketId: Long? = null
    val displayName: String? = null
    val street: String? = null
    val phone: String? = null
    val fax: String? = null
    val city: String? = null
    val currency: String? = null
    val paymentType: String? = null
    val min: Double? = null
}
