/*
 * Returns the activity's viewModelStore for an even caseIndex from 0 to 16 and its
 * defaultViewModelCreationExtras otherwise. For example, 4 gives the store, while 5 or 18 gives
 * the extras.
 */
package app.casino.ui

import be.evvaria.meridianbet.casino.CasinoActivity

class ViewModelStoreProvider2(val activity: CasinoActivity, val caseIndex: Int) : () -> Any {
  override fun invoke(): Any {
    if (caseIndex in 0..16 && caseIndex % 2 == 0) {
      return activity.viewModelStore
    } else {
      return activity.defaultViewModelCreationExtras
    }
  }
}
