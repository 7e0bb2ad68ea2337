package app.ui

/** The home screen's cash-out state (HomeViewModel.cashoutState holds it). */
open class CashoutUiState
