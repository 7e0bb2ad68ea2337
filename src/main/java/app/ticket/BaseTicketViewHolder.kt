package app.ticket

/** The holder of a ticket's game-name rows, under the name the game-name adapter uses. */
typealias BaseTicketViewHolder = ConstraintViewHolderBase

/** The selection row's click listener: open the event, set the banker, remove the row. */
typealias SelectionTicketItemClickListener = TicketClickListener

/** The selection row's holder (its onEvent hears the row's taps), under the name its second click listener uses. */
typealias TicketSelectionViewHolder = SelectionTicketViewHolder
