/*
 * Carries the bank account whose delete control was tapped.
 */
package app.bankaccount

import be.evvaria.meridianbet.core.modelui.BankAccountUI

data class DeleteBankAccount(val bankAccount: BankAccountUI) : BankAccountAction()
