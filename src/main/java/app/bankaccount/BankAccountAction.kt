package app.bankaccount

/**
 * A click on a bank account row: SetPrimaryBankAccount or DeleteBankAccount.
 */
abstract class BankAccountAction
