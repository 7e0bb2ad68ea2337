package app.viewmodel

import app.ticketsystem.SystemTicketBuilder
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemTicketValue

// The system ticket updates under the names the ticket view model's save jobs call.
suspend fun SystemTicketBuilder.saveSystemInSystem(value: PlaySystemInSystemValue) = updateSystemInSystemTicket(value)

suspend fun SystemTicketBuilder.saveTicket(value: PlaySystemTicketValue) = updateSystemTicket(value)
