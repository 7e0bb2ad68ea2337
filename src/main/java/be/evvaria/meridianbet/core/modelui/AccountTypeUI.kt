/*
 * Pairs an account type name with its amount, both kept as display strings.
 */
package be.evvaria.meridianbet.core.modelui

data class AccountTypeUI(
    val accountTypeName: String,
    val accountTypeAmount: String,
)
