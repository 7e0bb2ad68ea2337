/*
 * Sets promoState synchronously through value, so callers must be on the main thread.
 */
package app.viewmodel

import app.home.HomeFilter

fun HomeViewModel.setSelectedFilter(value: HomeFilter) {
    this@setSelectedFilter.promoState.value = value
}
