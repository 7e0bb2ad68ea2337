package payment.response

import Ud.A_2
import Ud.a

/**
 * Equality compares only message, and the added constant term keeps equal objects hashing equally.
 */
data class EmptyResponse2(
    val message: String?
) : PaymentProviderResult() {

    // The constant unit value still takes part in the hash and the text form
    override fun hashCode(): Int = A_2.a.hashCode() * 31 + (message?.hashCode() ?: 0)

    override fun toString(): String = "EmptyResponse(unit=" + A_2.a + ", message=" + message + ")"
}
