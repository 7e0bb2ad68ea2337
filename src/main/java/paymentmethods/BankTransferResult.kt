package paymentmethods

/**
 * What a payment form reports to its dialog: a method picked (PaymentMethodClicked,
 * PaymentMethodFakeClicked), one field entered (OnValueEntered) or the amount changed (AmountChanged).
 */
abstract class BankTransferResult

/** The amount was changed: every field is validated again against it. */
object AmountChanged : BankTransferResult()

/** The deposit form's name for AmountChanged. */
typealias RevalidateAll = AmountChanged
