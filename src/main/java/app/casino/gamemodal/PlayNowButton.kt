/*
 * Emits a box node that fills the width and has the game_model_button_height dimension as its
 * height argument. The box is painted with a vertical gradient from darkGreen to lightGreen and a
 * RoundedCornerShape of 4 percent. The upper-cased play_now label is placed inside it. The node
 * follows the same order as PlayForBonusButton: start a reusable node, create or reuse it, apply
 * the measure policy, local map, key hash and modifier, emit the label, end the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.casino.gamemodal

import O.*
import M.e2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import be.evvaria.meridianbet.common.R
import app.config.StringResolver
import java.util.Locale
import app.theme.AppColors
import app.theme.LocalColors
import app.theme.TextStyles
import ua.u0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

class PlayNowButton(
    @JvmField val isBonus: Boolean
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Only bits 0x10 and 0x1 are tested; rowScope is never read. Example: changed = 16 may
        // skip when composer.skipping; changed = 17 always runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sizeModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                u0_2.o(R.dimen.game_model_button_height, composer)
            )
            // Two-stop gradient from the theme colours
            val colorStops = arrayOfNulls<Pair<Float, androidx.compose.ui.graphics.Color>>(2)
            // The first stop sits at 0.5, so the top half is solid darkGreen and the blend to
            // lightGreen runs over the lower half only.
            val firstOffset = 0.5f
            // The colours are read in two separate startReplaceGroup/endReplaceGroup() pairs. Each read must keep its own
            // pair.
            composer.startReplaceGroup(148801404)
            val colorsLocal: ProvidableCompositionLocal<*> = LocalColors.colors
            val startColors = composer.consume(colorsLocal) as AppColors
            composer.endReplaceGroup()
            val startColor = startColors.darkGreen
            // Both slots of colorStops must be filled before requireNoNulls() below, which throws
            // if either is still null.
            colorStops[0] = Pair(firstOffset, startColor)
            val secondOffset = 1.0f
            composer.startReplaceGroup(148801404)
            val endColors = composer.consume(colorsLocal) as AppColors
            composer.endReplaceGroup()
            val endColor = endColors.lightGreen
            colorStops[1] = Pair(secondOffset, endColor)
            // RoundedCornerShape(4) with an Int gives corners of 4 percent of the shape's size,
            // not 4 dp.
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                sizeModifier,
                androidx.compose.ui.graphics.Brush.verticalGradient(*colorStops.requireNoNulls()),
                RoundedCornerShape(4)
            )
            // Emits the box node that wraps the label
            val measurePolicy: MeasurePolicy = y.m_2.e(Alignment.Center, false)
            // The key hash and local map are taken before the node starts, so they reflect this
            // call's position rather than the inside of the box.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(backgroundModifier)
            val nodeFactory = B0.i_2.b
            // composer.startReusableNode() is matched by composer.endNode() after the label. Everything in between
            // ends up inside the box.
            composer.startReusableNode()
            // A node is created only while inserting; on later passes the existing node is reused
            // and just updated by the setters below.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            O.d_2.J(composer, B0.i_2.f, measurePolicy)
            O.d_2.J(composer, B0.i_2.e, localMap)
            val setKeyHash = B0.i_2.i
            // The key hash is written only when composer.inserting is set or the stored value differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                O.m_2.n(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            O.d_2.J(composer, B0.i_2.c, materializedModifier)
            val label: String
            if (isBonus) {
                label = StringResolver.resolve("play_now").uppercase(Locale.ROOT)
            } else {
                label = StringResolver.resolve("play_now").uppercase(Locale.ROOT)
            }
            // The label is emitted after the node's setters and before composer.endNode(), which
            // is what places it inside the gradient box.
            e2_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.playButtonLabel, composer, 0, 1572864, 65534
            )
            composer.endNode()
        }
    }
}
