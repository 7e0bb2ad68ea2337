package app.payment

/** Payment data the screens share: the saved Monri cards last fetched. */
object CurrencyUtils {
    var monriPayment: Any? = null
}
