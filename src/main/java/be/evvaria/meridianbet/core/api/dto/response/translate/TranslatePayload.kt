package be.evvaria.meridianbet.core.api.dto.response.translate

/** The translations of one language, by key. */
class TranslatePayload : HashMap<String, String>()
