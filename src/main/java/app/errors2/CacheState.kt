package app.errors2

/**
 * A local failure: data missing from the cache or a local check that did not pass. Every name
 * below stands for this one value, so a caller can compare against CacheState alone.
 */
object CacheState : PaymentError() {
    val ERROR get() = this
    val notFound get() = this
    val NOT_FOUND get() = this
    val GenericError get() = this
    val GENERIC_ERROR get() = this
    val UNKNOWN_ERROR get() = this
    val empty get() = this
    val EMPTY get() = this
    val NoData get() = this
    val invalidCode get() = this
    val ignored get() = this
    val fetchFailed get() = this
    val Unavailable get() = this
    val NoCurrentTicket get() = this
    val InvalidAmount get() = this
    val InsufficientFunds get() = this
    val CONFIGURATION_MISSING get() = this
    val CACHE_ERROR_PAYMENT_METHOD_RETURN_DATA get() = this
    val ACTIVE_SESSION get() = this
}
