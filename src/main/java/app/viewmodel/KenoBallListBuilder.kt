/*
 * Builds the keno ball list for the casino lobby and posts it. The first run fills the store's
 * empty list with one ball per number in KenoRanges.allNumbers, each styled by the range that
 * holds it. Every run then posts that list as a SuccessState to providerState, and later runs
 * reuse the stored list as it is.
 */
package app.viewmodel

import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import app.config3.KenoRanges
import app.outcome.SuccessState
import app.util.DateFormatter

class KenoBallListBuilder(private val viewModel: CasinoLobbyViewModel) {
   suspend fun run() {
      val kenoBalls = viewModel.kenoStore.balls
      // The ball list is built once and then kept in the store
      if (kenoBalls.isEmpty()) {
         // A number in more than one range takes the first match in green, blue, orange order, and
         // a number in none falls to yellow. For example, a number only in blueNumbers gets the
         // blue ball, the blue selected ball and keno_blue.
         for (number in KenoRanges.allNumbers) {
            // Every ball starts unselected (false) and shares the same white color.
            kenoBalls.add(
               KenoBallUI(
                     number,
                     when (number) {
                         in KenoRanges.greenNumbers -> AppResources.drawable.ball_keno_green
                         in KenoRanges.blueNumbers -> AppResources.drawable.ball_keno_blue
                         in KenoRanges.orangeNumbers -> AppResources.drawable.ball_keno_orange
                         else -> AppResources.drawable.ball_keno_yellow
                     },
                     when (number) {
                         in KenoRanges.greenNumbers -> AppResources.drawable.ball_keno_green_selected
                         in KenoRanges.blueNumbers -> AppResources.drawable.ball_keno_blue_selected
                         in KenoRanges.orangeNumbers -> AppResources.drawable.ball_keno_orange_selected
                         else -> AppResources.drawable.ball_keno_yellow_selected
                     },
                     when (number) {
                         in KenoRanges.greenNumbers -> AppResources.color.keno_green
                         in KenoRanges.blueNumbers -> AppResources.color.keno_blue
                         in KenoRanges.orangeNumbers -> AppResources.color.keno_orange
                         else -> AppResources.color.keno_yellow
                     },
                     AppResources.color.my_custom_white_color,
                     false,
               )
            )
         }
      }
      // Posting happens whether the list was built on this run or already held balls.
      DateFormatter.postResult(SuccessState(kenoBalls), viewModel.providerState)
   }
}
