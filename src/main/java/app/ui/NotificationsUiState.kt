package app.ui

/** The casino screen's notifications state (CasinoViewModel.notificationsState holds it). */
open class NotificationsUiState
