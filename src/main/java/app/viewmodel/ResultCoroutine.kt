/*
 * Fetches limits from the limit repository and posts the result state to errorLiveData.
 */
package app.viewmodel

import app.util.DateFormatter

@Suppress("UNCHECKED_CAST")
internal suspend fun BankAccountViewModel.loadLimits() {
    DateFormatter.postState(limitRepository.fetch(), this@loadLimits.errorLiveData)
}
