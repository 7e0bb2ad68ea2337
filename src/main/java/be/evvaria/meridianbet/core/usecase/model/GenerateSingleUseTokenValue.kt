/*
 * Mutable string map plus payment id for a single-use token request; both default to empty or
 * zero.
 */
package be.evvaria.meridianbet.core.usecase.model

import java.util.HashMap

data class GenerateSingleUseTokenValue(
    var values: HashMap<String,String> = hashMapOf(),
    val paymentId:Int = 0)
