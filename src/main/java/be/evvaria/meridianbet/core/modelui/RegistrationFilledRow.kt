/*
 * One registration form row; value, isUnique and isPeruCountrySelected are var, so equality and
 * hashCode change when they are reassigned.
 */
package be.evvaria.meridianbet.core.modelui

data class RegistrationFilledRow(
    val id: String = "",
              val isRequired: Boolean = false,
              val hint: Int = 0,
              var value: Any? = null,
              var isUnique: Boolean = false,
              var isPeruCountrySelected: Boolean = false
)
