/*
 * Wraps a mutable ArrayList of ids, so changing that list after construction also changes equality
 * and hash.
 */
package be.evvaria.meridianbet.core.usecase.model

import java.util.ArrayList

data class GetPaymentsMethodValue(
    val listOfId:ArrayList<String>,
)
