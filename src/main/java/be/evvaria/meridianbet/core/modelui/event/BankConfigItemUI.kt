/*
 * Immutable bank entry; every field defaults to zero or empty except canDelete, which each
 * constructor call must supply.
 */
package be.evvaria.meridianbet.core.modelui.event

data class BankConfigItemUI(
    val id : Long = 0,
    val bankName: String = "",
    val prefix: String = "",
    val swift: String = "",
    val validationRegex: String = "",
    val canDelete: Boolean
)
