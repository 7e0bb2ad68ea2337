/*
 * Represents a header row in the limit list, keyed and compared only by id; it has no pending
 * change, so getNextParam returns two empty strings.
 */
package be.evvaria.meridianbet.core.modelui.limit

import be.evvaria.meridianbet.core.modelui.NextParam

data class LimitTransactionHeaderUI(
    val id: String
) : LimitTransactionUI() {
    override fun unique(): String {
        return id
    }

    override fun getNextParam(): NextParam {
        return NextParam("", "")
    }

    override fun eq(newObject: LimitTransactionUI): Boolean {
        return when (newObject) {
            is LimitTransactionHeaderUI -> {
                id == newObject.id
            }

            else -> false
        }
    }
}
