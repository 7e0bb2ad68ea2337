package be.evvaria.meridianbet.ui

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** The currency's code as the ticket requests send it: its alphabetic code (e.g. "EUR"). */
val CurrencyModel.code: String get() = alphabeticCode
