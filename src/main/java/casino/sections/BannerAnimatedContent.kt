/*
 * Draws one casino banner inside an animated visibility scope, but only when the shared banner
 * state holds a success result with a non-empty list. The banner at the given index supplies the
 * image, which becomes a painter drawn with ContentScale.FillWidth under a clickable modifier. The
 * click handler and the draw block live in remembered slots, so recomposition reuses them instead
 * of allocating new ones.
 */
package casino.sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import O.*
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoBannerUI
import app.outcome.StateHandler
import app.outcome.SuccessState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Implements Function3 so it can serve as the body of a composable lambda; only the first two
 * arguments are used.
 */
class BannerAnimatedContent(
    @JvmField val bannerState: MutableState<StateHandler<*>?>,
    @JvmField val index: Int,
    @JvmField val activity: CasinoActivity,
) : Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer

        // Only a successfully loaded, non-empty banner list is drawn
        if (bannerState.value?.state is SuccessState<*>) {
            val banners = (bannerState.value?.state as SuccessState<out List<CasinoBannerUI>>).data
            // A null list and an empty list both give 0 here, so neither one draws anything.
            if ((banners?.size ?: 0) != 0) {
                val bannerUI = (bannerState.value?.state as SuccessState<out List<CasinoBannerUI>>).data
                // The index must be below the list size, because get throws otherwise; a banner
                // with a null image passes null on.
                val image = bannerUI?.get(index)?.image
                val painter = O7.q_2.h(image, composer)
                val modifier = Modifier
                composer.startReplaceGroup(2116245910)
                // The handler is rebuilt when the activity instance, the state holder or the index
                // changes; otherwise the remembered one is reused.
                val invalid = composer.changedInstance(activity) or composer.changed(bannerState) or composer.changed(index)
                var onClick = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || onClick === empty) {
                    onClick = CasinoClickHandler(index, activity, 0, bannerState)
                    composer.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Function0<Unit>
                composer.endReplaceGroup()
                val clickModifier = androidx.compose.foundation.a_2.e(modifier, false, null, clickAction, 7)
                    .then(androidx.compose.foundation.layout.c_2.c)
                composer.startReplaceGroup(2116268014)
                var drawBlock = composer.rememberedValue()
                // This block has no keys, so it is created once on first composition and kept for
                // the life of the group.
                if (drawBlock === empty) {
                    drawBlock = BannerDrawLambdas.drawBanner
                    composer.updateRememberedValue(drawBlock)
                }
                val draw = drawBlock as Function1<Any?, Unit>
                composer.endReplaceGroup()
                je.f_2.b(
                    painter,
                    null,
                    androidx.compose.ui.draw.a_2.c(clickModifier, draw),
                    null,
                    ContentScale.FillWidth,
                    0.0F,
                    null,
                    composer,
                    24624,
                    104,
                )
            }
        }

        return Unit
    }
}
