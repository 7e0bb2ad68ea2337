package be.evvaria.meridianbet.core.api.dto.request

/** The account fields to change, by field name, sent as one JSON object. */
class UpdateMyAccountRequest : HashMap<String, Any?>()
