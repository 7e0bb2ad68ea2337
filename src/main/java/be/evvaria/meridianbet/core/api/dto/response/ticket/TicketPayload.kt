package be.evvaria.meridianbet.core.api.dto.response.ticket

/** A ticket as the ticket endpoints send it: its totals, its items and the selections they use. */
class TicketPayload {
    val id: String = ""
    val ticketType: String? = null
    val status: String? = null
    val subStatus: String? = null
    val items: List<TicketItemPayload>? = null
    val selections: List<TicketSelectionPayload>? = null
    val betwin: Double? = null
    val bonusAmount: Double? = null
    val bonusTotal: Double? = null
    val bonuses: List<TicketBonusPayload>? = null
    val maximumBetwin: Double? = null
    val maximumBetwinTax: Double? = null
    val maximumPrice: Double? = null
    val minimumBetWinWithBonuses: Double? = null
    val maximumPotentialPayout: Double? = null
    val minimumPotentialPayout: Double? = null
    val minimumBetwin: Double? = null
    val minimumBetwinTax: Double? = null
    val minimumPrice: Double? = null
    val numberOfCombinations: Int? = null
    val payin: Double? = null
    val payinTax: Double? = null
    val payout: Double? = null
    val stake: Double? = null
    val temporaryTicketCode: String? = null
    val cashOutAmount: Double? = null
    val maximumBetwinSetByAlarm: Double? = null
    val timestamp: Long? = null
    val confirmTime: Long? = null
    val payinTime: Long? = null
    val payoutTime: Long? = null
    val violatedConstraints: ViolatedConstraintsPayload? = null
    val automaticCashOutAmount: Double? = null
    val maxAutomaticCashOutAmount: Double? = null
    val minAutomaticCashOutAmount: Double? = null
    val splitTicket: Boolean? = null
    val recommendedSplitTicketNumber: Int? = null
    val chosenSplitTicketNumber: Int? = null
}

/**
 * An item of the ticket: one selection (single, custom bet, bet boost), several selections that
 * count as one (multi selection), or a system whose child items form the combinations.
 */
class TicketItemPayload {
    val itemType: String? = null
    val selectionId: String? = null
    val selectionIds: List<String>? = null
    val banker: Boolean? = null
    val payin: Double? = null
    val minimumWins: Int? = null
    val maximumWins: Int? = null
    val items: List<TicketItemPayload>? = null
}

/** A ticket bonus and its price table. */
class TicketBonusPayload {
    val id: Long? = null
    val type: String? = null
    val value: Double? = null
    val boundaries: List<TicketBonusBoundary>? = null
}

/** From boundary qualifying items on, the bonus factor. */
class TicketBonusBoundary {
    val boundary: Double? = null
    val bonus: Double? = null
}

/** Why the server did not accept the ticket as it stands. */
class ViolatedConstraintsPayload {
    val alarmConstraints: List<AlarmConstraintPayload>? = null
    val limitConstraints: List<LimitConstraintPayload>? = null
    val selectionConstraints: List<SelectionConstraintPayload>? = null
    val maximumAllowedPayin: Double? = null
    val errorMessages: List<String>? = null
}

class AlarmConstraintPayload {
    val type: String? = null
    val actionType: String? = null
    val thresholdType: String? = null
    val value: Double? = null
}

class LimitConstraintPayload {
    val type: String? = null
    val value: Double? = null
}

class SelectionConstraintPayload {
    val type: String? = null
    val selectionId: String? = null
    val substituteSelectionId: String? = null
    val price: Double? = null
}

/** The tickets of the client report. */
class ClientReportPayload {
    val tickets: List<Tickets>? = null
}
