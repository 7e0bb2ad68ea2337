/*
 * Writes the given cashout UI state straight into cashoutState.
 */
package app.viewmodel

import app.ui.CashoutUiState

private fun HomeViewModel.setLiveDataValue(value: CashoutUiState) {
    cashoutState.value = value
}
