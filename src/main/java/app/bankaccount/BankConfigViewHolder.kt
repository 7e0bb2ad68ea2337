package app.bankaccount

/** The bank chooser's row holder, under the name its adapter uses. */
typealias BankConfigViewHolder = CashOutViewHolder
