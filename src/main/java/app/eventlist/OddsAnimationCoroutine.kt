/*
 * Runs one odds-change animation on a card and is started by oddsUpdateCoroutine on the main
 * dispatcher. A value of 3 animates the first image and hides the second, 4 does the reverse, and
 * any other value animates neither.
 */
package app.eventlist

import android.view.animation.AnimationUtils
import app.ui.binding.CardImageBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.delay

// Shows the odds-change indicator for the given change, then hides both indicators after six seconds.
internal suspend fun oddsAnimationCoroutine(oddsChange: Int, binding: CardImageBinding) {
    val up = binding.image
    val down = binding.secondImage
    if (oddsChange == 3) {
        ViewUtils.setVisible(up, true)
        val animation = AnimationUtils.loadAnimation(
            binding.root.context,
            R.anim.odds_anim
        )
        up.startAnimation(animation)
        ViewUtils.setVisible(down, false)
    } else if (oddsChange == 4) {
        ViewUtils.setVisible(up, false)
        ViewUtils.setVisible(down, true)
        val animation = AnimationUtils.loadAnimation(
            binding.root.context,
            R.anim.odds_anim
        )
        down.startAnimation(animation)
    }
    // A cancel during this wait, issued by oddsUpdateCoroutine before the next animation, ends the
    // function here without the clearing below.
    delay(6000)
    up.clearAnimation()
    down.clearAnimation()
    ViewUtils.setVisible(up, false)
    ViewUtils.setVisible(down, false)
}
