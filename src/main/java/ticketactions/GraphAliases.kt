package ticketactions

// The component graph's names for the use cases that work on one repository by kind.

typealias TicketAction = app.coroutine2.TicketUseCases
