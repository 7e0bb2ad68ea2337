/*
 * Fills a row with a fixed-height button whose background is a vertical gradient from the theme's
 * gradientStart to gradientEnd colors, in a rounded shape. The box is emitted by hand. A node is
 * opened and given a centered measure policy, the composition locals, the compound key hash and
 * the materialized background modifier. The uppercase label is then emitted as its only child
 * before the node is closed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package casino.sections

import O.*
import androidx.compose.runtime.Composer
import be.evvaria.meridianbet.common.R
import app.theme.MeridianTextStyles as AppTextStyles
import theme.ThemeLocals
import ua.u0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.RowScope

/**
 * text is the label, and modifier is applied only to the label, not to the gradient box.
 */
class GradientButtonContent(
    @JvmField val text: String,
    @JvmField val modifier: Modifier,
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as RowScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val gradientButtonHeightDefault = androidx.compose.foundation.layout.c_2.d(
                Modifier,
                u0_2.o(R.dimen.gradient_button_height, composer)
            )

            composer.startReplaceGroup(148801404)
            val localColors = ThemeLocals.colors
            val startColors = composer.consume(localColors)
            composer.endReplaceGroup()
            // With stops at 0.5 and 1.0, the upper half is solid gradientStart and the blend to
            // gradientEnd fills only the lower half.
            val startStop = Pair(0.5F, startColors.gradientStart)
            composer.startReplaceGroup(148801404)
            val endColors = composer.consume(localColors)
            composer.endReplaceGroup()
            val endStop = Pair(1.0F, endColors.gradientEnd)
            val gradientColorStops = arrayOf(startStop, endStop)

            val backgroundModifier = androidx.compose.foundation.a_2.a(
                gradientButtonHeightDefault,
                androidx.compose.ui.graphics.Brush.verticalGradient(*gradientColorStops),
                RoundedCornerShape(4),
            )

            // Box layout node holding the label
            val measurePolicy = y.m_2.e(Alignment.Center, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(backgroundModifier)
            val factory = B0.i_2.b
            // This must stay paired with endNode below; on first composition a node is created
            // from factory, and later passes reuse the existing one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            O.d_2.J(composer, B0.i_2.f, measurePolicy)
            O.d_2.J(composer, B0.i_2.e, localMap)
            val setCompositeKeyHash = B0.i_2.i
            // The key hash is written only on insertion or when the remembered value differs from
            // it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                O.m_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            O.d_2.J(composer, B0.i_2.c, materialized)

            M.e2_2.b(
                text.uppercase(),
                androidx.compose.foundation.layout.b.h(modifier, 10f, 0.0F, 2),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTextStyles.gradientButtonLabel,
                composer, 0, 0, 65532,
            )
            // The label emitted above becomes the node's child because it comes before this call.
            composer.endNode()
        }
        return Unit
    }
}
