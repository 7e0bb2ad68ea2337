package app.payments

/** The phone number last chosen in the payment form's number picker ("new" for a typed one). */
object PhoneNumberStore {
    var selectedPhone: String? = null
}
