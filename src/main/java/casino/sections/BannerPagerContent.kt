/*
 * Renders one pager page. It uses the page number as the banner index, builds enter and exit
 * transitions, and hands BannerAnimatedContent to an animated visibility call driven by the shared
 * visibility flag. The enter transition joins a horizontal slide, whose offset comes from a
 * remembered SlideOffsetLambda, with a second effect built from a 200 spec; the exit is built from
 * a 400.0F spec.
 */
package casino.sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.animation.slideInHorizontally
import O.*
import be.evvaria.meridianbet.casino.CasinoActivity
import r.M_2
import slide.SlideOffsetLambda
import app.outcome.StateHandler
import androidx.compose.foundation.pager.PagerScope

class BannerPagerContent(
    @JvmField val pagerState: Density,
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val bannerState: MutableState<StateHandler<*>?>,
    @JvmField val activity: CasinoActivity,
) : Function4<Any?, Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        p1 as PagerScope
        val page = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed_ = (p4 as Number).toInt()

        // If the caller left the page bits (0x30) unset, they are filled in: 0x20 when the page
        // changed and 0x10 when it did not, so 0 with an unchanged page becomes 0x10.
        val changed = if ((changed_ and 0x30) == 0) changed_ or (if (composer.changed(page)) 0x20 else 0x10) else changed_
        // Skipping needs 0x10 (page unchanged) and 0x80 from the caller, with bit 0x01 clear, so
        // 0x10 alone never skips.
        if ((changed and 0x91) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val visibleAnimated = visibleState.value
            composer.startReplaceGroup(-16758280)
            // The offset lambda is rebuilt only when pagerState changes.
            val invalid = composer.changed(pagerState)
            var value_ = composer.rememberedValue()
            if (invalid || value_ === Composer.Empty) {
                value_ = SlideOffsetLambda(pagerState, 2)
                composer.updateRememberedValue(value_)
            }
            val offset = value_ as Function1<Int, Int>
            composer.endReplaceGroup()
            val slideIn = slideInHorizontally(initialOffsetX = offset)
            val fadeInSpec = s.d_2.f(200, 0, null, 6)
            val transition = slideIn.plus(r.E_2(M_2(r.G_2(0.0F, fadeInSpec), null, null, null, false, null, 62)))
            val fadeOutSpec = s.d_2.e(400.0F, null, 5)
            val exit = r.F_2(M_2(r.G_2(0.0F, fadeOutSpec), null, null, null, false, null, 62))
            val composableLambda = W.c_2.b(-277543132, BannerAnimatedContent(bannerState, page, activity), composer)

            androidx.compose.animation.a_2.b(
                visibleAnimated, null, transition, exit, null, composableLambda, composer, 199680,
            )
        }

        return Unit
    }
}
