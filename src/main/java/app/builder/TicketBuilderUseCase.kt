package app.builder

import app.ticketsystem.SystemTicketBuilder

// The ticket view model's builder of system tickets.
typealias TicketBuilderUseCase = SystemTicketBuilder
