package app.currency

// The player's wallet currency is the one the session keeps (app.session.Strings.currency).
typealias CurrencyConfig = app.session.Strings
