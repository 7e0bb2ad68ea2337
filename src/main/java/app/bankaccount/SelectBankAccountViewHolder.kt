package app.bankaccount

/** The account chooser's row holder, under the name its adapter uses. */
typealias SelectBankAccountViewHolder = EventViewHolder
