/*
 * Carries the bank account the user chose to make primary.
 */
package app.bankaccount

import be.evvaria.meridianbet.core.modelui.BankAccountUI

data class SetPrimaryBankAccount(val bankAccount: BankAccountUI) : BankAccountAction()
