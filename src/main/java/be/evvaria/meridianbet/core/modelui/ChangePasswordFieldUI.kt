/*
 * Wraps the list of row ids for a password-change field.
 */
package be.evvaria.meridianbet.core.modelui

data class ChangePasswordFieldUI(
    val rowId: List<Int>
)
