package be.evvaria.meridianbet.core.api.dto.response.payment

/** The phone numbers the player saved for a payment provider, as a JSON array. */
class SavedNumbersResponse : ArrayList<PhoneNumber>()

/** A phone number saved for payments with one provider. */
data class PhoneNumber(
    val phoneNumber: String? = null,
    val paymentProviderId: String? = null,
    val type: String? = null
)
