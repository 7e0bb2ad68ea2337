/*
 * Casts its single argument to the type that kind selects, discards it and returns
 * UnitValue.INSTANCE. The cast acts as a type check: a null or mismatched argument throws instead
 * of returning, and every kind above 11 expects PaymentError.
 */
package app.ui.payments

import callbacks.EventCallback
import app.coroutine.result.UnitValue
import app.errors2.PaymentError
import sports.EventAction

class UnitCallback(private val kind: Int) : EventCallback {
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> p1 as String
            1 -> p1 as String
            2 -> p1 as String
            3 -> p1 as PaymentError
            4 -> p1 as Int
            5 -> p1 as EventAction
            6 -> p1 as String
            7 -> p1 as String
            8 -> p1 as String
            9 -> p1 as String
            10 -> p1 as String
            11 -> p1 as PaymentError
            else -> p1 as PaymentError
        }
        return UnitValue.INSTANCE
    }

}
