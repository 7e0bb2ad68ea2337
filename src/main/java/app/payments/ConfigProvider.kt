package app.payments

/** The add-bank-account sheet, under the name the bank account screens use. */
typealias ConfigProvider = CreateBankAccountDialog
