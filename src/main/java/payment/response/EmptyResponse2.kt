package payment.response

/**
 * Equality compares only message, and the added constant term keeps equal objects hashing equally.
 */
data class EmptyResponse2(
    val message: String?
) : PaymentProviderResult() {

    // The constant unit value still takes part in the hash and the text form
    override fun hashCode(): Int = Unit.hashCode() * 31 + (message?.hashCode() ?: 0)

    override fun toString(): String = "EmptyResponse(unit=" + Unit + ", message=" + message + ")"
}
