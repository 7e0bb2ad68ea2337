/*
 * Emits a box node sized by c_2.c with 1.0f and by c_2.d with the game_model_button_height
 * dimension, passed through a_2.b with j0.v_2.h and RectangleShape. The upper-cased play_for_bonus
 * label is placed inside it. The node is built step by step: start a reusable node, create or
 * reuse it, set the measure policy, local map, key hash and modifier, emit the child, then end the
 * node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.casino.gamemodal

import O.*
import M.e2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import be.evvaria.meridianbet.common.R
import app.config.StringResolver
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.RowScope
import java.util.Locale
import app.theme.TextStyles
import ua.u0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

class PlayForBonusButton : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Only bits 0x10 and 0x1 are tested since rowScope is unused. changed = 16 may skip;
        // changed = 17 always runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                    u0_2.o(R.dimen.game_model_button_height, composer)
                ),
                j0.v_2.h,
                RectangleShape
            )
            // Emits the box node that wraps the label
            val measurePolicy: MeasurePolicy = y.m_2.e(Alignment.Center, false)
            // The key hash and local map are read before the node starts, so they describe the
            // position of this call rather than the inside of the box.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val nodeFactory = B0.i_2.b
            // composer.startReusableNode() here is matched by composer.endNode() at the end; the label must be
            // emitted between the two to sit inside the box.
            composer.startReusableNode()
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused and only the setters below run.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Measure policy, local map, key hash and modifier are all applied to the node before
            // the child label is emitted.
            O.d_2.J(composer, B0.i_2.f, measurePolicy)
            O.d_2.J(composer, B0.i_2.e, localMap)
            val setKeyHash = B0.i_2.i
            // Only written when composer.inserting is set or composer.rememberedValue() differs from compositeKeyHash,
            // so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                O.m_2.n(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            O.d_2.J(composer, B0.i_2.c, materializedModifier)
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            val label = StringResolver.resolve("play_for_bonus").uppercase(Locale.ROOT)
            e2_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.bonusButtonLabel, composer, 0, 1572864, 65534
            )
            composer.endNode()
        }
    }

    /**
     * One shared instance is enough because the class carries no state.
     */
    companion object {
        @JvmField
        val INSTANCE = PlayForBonusButton()
    }
}
