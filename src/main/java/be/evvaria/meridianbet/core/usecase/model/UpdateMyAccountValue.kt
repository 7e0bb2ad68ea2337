/*
 * Use-case input carrying a mutable HashMap from string keys to values of any type.
 */
package be.evvaria.meridianbet.core.usecase.model

import java.util.HashMap

data class UpdateMyAccountValue(val updatedValues: HashMap<String, Any>)
