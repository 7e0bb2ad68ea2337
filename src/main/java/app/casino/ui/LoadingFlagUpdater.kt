/*
 * Runs one UI action chosen by caseIndex: 0 clears the casino loading flag, 1 sets it, and any
 * other index hides the keyboard.
 */
package app.casino.ui

import be.evvaria.meridianbet.casino.CasinoActivity

class LoadingFlagUpdater(val activity: CasinoActivity, val caseIndex: Int): () -> Unit {
  override fun invoke(): Unit {
    if (caseIndex ==  0){
      activity.casinoViewModel.loadingState.value = false
      return
    }
    if (caseIndex ==  1){
      activity.casinoViewModel.loadingState.value = true
      return
    }
    activity.hideKeyboard()

  }
}
