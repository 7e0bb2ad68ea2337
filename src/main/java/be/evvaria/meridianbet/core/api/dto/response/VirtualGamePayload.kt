package be.evvaria.meridianbet.core.api.dto.response

/** The virtual games on offer. */
class VirtualGamePayload {
    val games: List<VirtualGame>? = null
}

/** One virtual game, as the virtual games endpoint sends it. */
class VirtualGame {
    val id: Int = 0
    val name: String? = null
    val slugUrl: String? = null
    val images: List<Image>? = null
    val favourite: Boolean? = null
    val minBet: Double? = null
    val maxBet: Double? = null
    val lines: Int? = null
    val casinoProviderName: String? = null
    val casinoProviderId: Int? = null
    val funMode: Boolean? = null
    val displayOrder: Int? = null
    val rtp: Double? = null
    val url: String? = null
}

/** The payment instruction page of one language. */
class HTMLReponse {
    val language: String? = null
    val paymentId: String? = null
    val paymentState: String? = null
    val paymentMethodInstruction: String? = null
}
