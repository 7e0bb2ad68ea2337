package app.payments

/** An event of the bank transfer widget: OpenChooseBank, BankAccountClearEvent, BankAccountValidateEvent. */
abstract class ChooseBankEvent

/** A tap on the wallet widget: deposit, withdraw, refresh or more. */
abstract class WalletEvent

/** An event of the retail payout form: OnEnteredCode or BankAccountEmptyEvent. */
abstract class PayoutEvent

/** The bank transfer widget's "an account is chosen" event. */
typealias EnableConfirmButton = BankAccountValidateEvent
