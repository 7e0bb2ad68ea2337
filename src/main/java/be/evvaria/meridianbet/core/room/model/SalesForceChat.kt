package be.evvaria.meridianbet.core.room.model

/** The support chat settings of the initial configuration, stored with the "sf" prefix. */
data class SalesForceChat(
    val chatSalesforceCode: String,
    val chatEndpoint: String,
    val sfChatEnabled: Boolean,
    val sfChatAnonymousSessionAllowed: Boolean
)
