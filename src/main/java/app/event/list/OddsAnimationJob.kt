/*
 * Plays the odds animation on one of two image views, waits six seconds, then clears and hides
 * both. Type 3 shows and animates primaryView and hides secondaryView, while type 4 does the
 * reverse. Any other type starts no animation but still waits and hides both views. If the calling
 * coroutine is cancelled during the delay, it stops there, and the final clearing steps do not
 * run.
 */
package app.event.list

import android.view.animation.AnimationUtils
import android.widget.ImageView
import be.evvaria.meridianbet.common.R
import app.ui.dialogs.ViewUtils
import kotlinx.coroutines.delay

class OddsAnimationJob(
    private val animationType: Int,
    private val primaryView: ImageView,
    private val secondaryView: ImageView,
) {
    suspend fun run() {
        when (animationType) {
            3 -> {
                ViewUtils.setVisible(primaryView, true)
                primaryView.startAnimation(
                    AnimationUtils.loadAnimation(
                        primaryView.context,
                        R.anim.odds_anim
                    )
                )
                ViewUtils.setVisible(secondaryView, false)
            }

            4 -> {
                ViewUtils.setVisible(primaryView, false)
                ViewUtils.setVisible(secondaryView, true)
                secondaryView.startAnimation(
                    AnimationUtils.loadAnimation(
                        primaryView.context,
                        R.anim.odds_anim
                    )
                )
            }
        }

        delay(6000)

        primaryView.clearAnimation()
        secondaryView.clearAnimation()

        ViewUtils.setVisible(primaryView, false)
        ViewUtils.setVisible(secondaryView, false)
    }
}
