/*
 * Composes the back face of a jackpot card, and maps a template id to a color. jackpotCard picks a
 * background drawable from templateId and passes it with ContentScale.Crop over the caller's
 * modifier. It then builds a constraint layout over the same area, with JackpotBackContent as its
 * content. Its measurer, scope, flag, set, tracker, policy, change action and semantics are
 * remembered in the same order as in flipJackpotCard, with 8 in place of 7 as the last argument.
 * The caller's modifier reaches both the background and the content, so a layer the caller adds
 * covers the whole face.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package jackpot.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintSet
import O.*
import app.casino.promotion.CompositionLocals as y0
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import android.graphics.Color
import androidx.compose.ui.Modifier as FillElement
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import cardcontent.JackpotBackContent
import cardupdates.JackpotCardUpdate
import app.text.EventDispatcher
import j0.N_2
import app.casino.promotion.ToggleAction as ConstraintChangeAction
import constraints.ConstraintMeasurePolicy
import app.casino.promotion.ModifierApplier as MeasurerSemantics
import constraints.ConstraintLayoutState as LayoutStateFactory
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.ContentScale

@Suppress("UNCHECKED_CAST")
fun jackpotCard(
    expanseJackpotUI: ExpanseJackpotUI,
    modifier: Modifier,
    snackBar: EventDispatcher,
    composer: Composer,
    key: Int
) {
    // Paired with endRestartGroup at the end on every path, the skip path included.
    composer.startRestartGroup(1977444291)
    // Three parameter slots are checked: expanseJackpotUI and snackBar by instance, modifier by
    // equals.
    var changed = if ((key and 6) == 0) (if (composer.changedInstance(expanseJackpotUI)) 4 else 2) or key else key
    if ((key and 0x30) == 0) {
        changed = changed or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((key and 0x180) == 0) {
        changed = changed or (if (composer.changedInstance(snackBar)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the same bits 2, 16 and 128. With all three unchanged the masked value
    // is 146 and a skip is allowed. A changed modifier sets 32 instead of 16, which gives 130, and
    // the body runs.
    if ((changed and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Template 6 and any id other than 7 or 8 share the diamond background; for example 7
        // gives platinum and 9 gives diamond.
        val backgroundRes = when (expanseJackpotUI.templateId) {
            6 -> R.drawable.casino_expanse_diamond_flipped_background
            7 -> R.drawable.casino_expanse_platinum_flipped_background
            8 -> R.drawable.casino_expanse_gold_flipped_background
            else -> {
                R.drawable.casino_expanse_diamond_flipped_background
            }
        }
        val backgroundPainter: Painter = t0.c_2.B(backgroundRes, 0, composer)
        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
        // ContentScale.Crop scales the image to cover the bounds and crops whatever overflows.
        je.f_2.b(
            backgroundPainter,
            null,
            modifier.then(fill),
            null,
            ContentScale.Crop,
            0.0f,
            null,
            composer,
            24624, 104
        )
        // Built from the same modifier.then(fill) as the background, so both cover the same area,
        // with 1.0f as the extra argument.
        val contentModifier: Modifier = androidx.compose.foundation.layout.c_2.c(modifier.then(fill), 1.0f)
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.endReplaceGroup()
        val density = composer.consume(y0.f)
        // Read by position in the same order as in flipJackpotCard; the measurer is created only
        // while its slot is still empty.
        val storedMeasurer = composer.rememberedValue()
        val empty: Any = Composer.Empty
        val measurer = (if (storedMeasurer === empty) LayoutStateFactory.rememberMeasurer(density, composer) else storedMeasurer) as Measurer
        val storedScope = composer.rememberedValue()
        val layoutScope = (if (storedScope === empty) LayoutStateFactory.rememberLayoutScope(composer) else storedScope) as ConstraintLayoutScope
        var storedRemeasure = composer.rememberedValue()
        if (storedRemeasure === empty) {
            storedRemeasure = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(storedRemeasure)
        }
        val remeasureRequested = storedRemeasure as MutableState<Boolean?>
        val storedSet = composer.rememberedValue()
        val constraintSet = (if (storedSet === empty) LayoutStateFactory.rememberConstraintSet(layoutScope, composer) else storedSet) as ConstraintSet
        var storedTracker = composer.rememberedValue()
        if (storedTracker === empty) {
            // neverEqualPolicy makes every write of Unit count as a change even though the value
            // never differs.
            storedTracker = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(storedTracker)
        }
        val contentTracker = storedTracker as MutableState<*>
        // The policy is rebuilt on first composition or when the measurer is a different instance;
        // the constant compares equal after the first pass.
        val measurerChanged = composer.changedInstance(measurer) or composer.changed(257)
        var storedPolicy = composer.rememberedValue()
        if (measurerChanged || storedPolicy === empty) {
            storedPolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 8)
            composer.updateRememberedValue(storedPolicy)
        }
        val measurePolicy = storedPolicy as MeasurePolicy
        var storedChange = composer.rememberedValue()
        if (storedChange === empty) {
            // Created only while its slot is empty and never rebuilt, so it keeps the flag and set
            // it captured first.
            storedChange = ConstraintChangeAction(remeasureRequested, constraintSet, 8)
            composer.updateRememberedValue(storedChange)
        }
        val onConstraintsChanged = storedChange as () -> Unit
        val semanticsChanged = composer.changedInstance(measurer)
        var storedSemantics = composer.rememberedValue()
        // The semantics block is rebuilt whenever the measurer instance differs, since it captures
        // that measurer.
        if (semanticsChanged || storedSemantics === empty) {
            storedSemantics = MeasurerSemantics(measurer, 8)
            composer.updateRememberedValue(storedSemantics)
        }
        // JackpotBackContent receives the tracker, scope, change action, card data and snack bar
        // dispatcher, with 2 as its last argument.
        z0.T_2.a(
            contentModifier.semantics(false, storedSemantics as (Any?) -> Unit),
            W.c_2.b(
                1200550679,
                JackpotBackContent(contentTracker, layoutScope, onConstraintsChanged, expanseJackpotUI, snackBar, 2),
                composer
            ),
            measurePolicy,
            composer,
            48
        )
        // Closes the outer replace group opened before the remembered slots.
        composer.endReplaceGroup()
    }
    // Stores an update holding the same arguments and key, with kind 2. When endRestartGroup() returns null,
    // nothing is stored.
    composer.endRestartGroup()?.updateScope(JackpotCardUpdate(expanseJackpotUI, modifier, snackBar, key, 2))
}

/**
 * Template 6 and any id other than 7 or 8 share the first color, so for example 9 returns the same
 * Long as 6.
 */
fun templateColor(templateId: Int): Long {
    val color = when (templateId) {
        6 -> N_2.c(Color.parseColor("#08A0FF"))
        7 -> N_2.c(Color.parseColor("#ACACAC"))
        8 -> N_2.c(Color.parseColor("#E2B90F"))
        else -> {
            N_2.c(Color.parseColor("#08A0FF"))
        }
    }
    return color
}
