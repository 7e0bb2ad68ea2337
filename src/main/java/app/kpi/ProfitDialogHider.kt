/*
 * Turns off the stored profit dialog flag and saves the state; does nothing when no profit state
 * exists.
 */
package app.kpi

import app.session2.ApplicationViewModel

suspend fun profitDialogHider(store: ApplicationViewModel) {
    val profitUI = store.applicationRepository.profitUI

    if (profitUI != null) {
        profitUI.showDialog = false
        store.applicationRepository.updateLifetimeNetProfit(profitUI)
    }
}
