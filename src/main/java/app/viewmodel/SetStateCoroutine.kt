/*
 * Stores the given notifications UI state in notificationsState.
 */
package app.viewmodel

import app.ui.NotificationsUiState

fun CasinoViewModel.SetStateCoroutine(state: NotificationsUiState) {
    notificationsState.value = state
}
