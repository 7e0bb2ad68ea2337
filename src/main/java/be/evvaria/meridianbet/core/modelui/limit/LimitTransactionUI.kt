package be.evvaria.meridianbet.core.modelui.limit

import be.evvaria.meridianbet.core.modelui.NextParam

/** A row of the limits screen: a header or a limit with its pending change. */
abstract class LimitTransactionUI {
    abstract fun unique(): String

    abstract fun getNextParam(): NextParam

    abstract fun eq(newObject: LimitTransactionUI): Boolean
}
