package app.ticket

/** The holder of a ticket's game-name rows, under the name the game-name adapter uses. */
typealias BaseTicketViewHolder = ConstraintViewHolderBase

/** The selection row's click listener: open the event, set the banker, remove the row. */
typealias SelectionTicketItemClickListener = TicketClickListener
