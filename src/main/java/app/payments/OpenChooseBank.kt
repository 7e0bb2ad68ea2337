/*
 * A ChooseBankEvent that opens bank choice, with an optional preselected id.
 */
package app.payments

data class OpenChooseBank(val selectedBankId: Long?) : ChooseBankEvent()
