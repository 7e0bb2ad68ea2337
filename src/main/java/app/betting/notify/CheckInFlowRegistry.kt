package app.betting.notify

import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI

/**
 * The registration and check-in state shared by the registration screens, the sign-in and the
 * account menu: the fast-register checks the server offers, the region picked up by the fast
 * registration, the CPF lookup and the registration dialog's pending values.
 */
object CheckInFlowRegistry {
    /** The fast-register checks available to this player (check-in, blinking button...). */
    var fastRegisterChecks: List<FastRegisterCheckUI> = emptyList()
    val flows: List<FastRegisterCheckUI> get() = fastRegisterChecks
    val registeredChecks: List<FastRegisterCheckUI> get() = fastRegisterChecks
    val fastRegisterCheckUI: List<FastRegisterCheckUI> get() = fastRegisterChecks

    /** The region filled in by a fast registration; it goes into the registration payload. */
    var region: String? = null
    val checkInRegion: String? get() = region

    var cpfResponse: CpfConsultApiResponse? = null
    var defaultPhone: String? = null

    /** The registration fields last fetched from the server. */
    var items: List<Any?> = emptyList()

    // The registration dialog's pending state, reset each time the dialog opens.
    var lastMessage: String = ""
    val pendingItems: MutableList<Any?> = mutableListOf()
    var lastKey: String = ""
    var pendingResult: Any? = null
    var pendingError: Any? = null
    var cachedItem: Any? = null
    var cachedList: List<Any?>? = null
    var cachedState: Any? = null
}
