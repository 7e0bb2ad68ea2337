/*
 * Composes one jackpot card that turns to its back face when its template id matches the selected
 * one. Change flags are gathered for the four inputs, and an animated value is aimed at 180 or 0.
 * A measurer, a scope, a constraint set, two mutable states, a measure policy, a change action and
 * a semantics block are remembered in a fixed slot order. All of them, plus the card data, click
 * callback and snack bar dispatcher, go to a JackpotCardLambda that draws the faces.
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
import androidx.constraintlayout.compose.ConstraintSet
import O.*
import app.casino.promotion.CompositionLocals as y0
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.Modifier as FillElement
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import app.text.EventDispatcher
import app.casino.promotion.ToggleAction as ConstraintChangeAction
import constraints.ConstraintMeasurePolicy
import app.casino.promotion.ModifierApplier as MeasurerSemantics
import constraints.ConstraintLayoutState as LayoutStateFactory
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Draws the flippable card. The body is skipped only when all four inputs report no change and skipping
 * is true.
 */
@Suppress("UNCHECKED_CAST")
fun flipJackpotCard(
    expanseJackpotUI: ExpanseJackpotUI,
    snackBar: EventDispatcher,
    selectedTemplateId: Int,
    onClick: (Int) -> Unit,
    composer: Composer,
    key: Int
) {
    // Opened here and closed by endRestartGroup at the end; the two stay paired on every path, the
    // skip path included.
    composer.startRestartGroup(1676943200)
    // Each parameter owns a three-bit slot in key. When the caller left that slot zero, the
    // composer compares the argument and sets the slot's different bit (4, 32, 256, 2048) or its
    // same bit (2, 16, 128, 1024); otherwise the caller's bits are kept.
    var changed = if ((key and 6) == 0) (if (composer.changedInstance(expanseJackpotUI)) 4 else 2) or key else key
    if ((key and 0x30) == 0) {
        changed = changed or (if (composer.changedInstance(snackBar)) 32 else 16)
    }
    if ((key and 0x180) == 0) {
        changed = changed or (if (composer.changed(selectedTemplateId)) 256 else 128)
    }
    if ((key and 0xc00) == 0) {
        changed = changed or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    // The mask 0x493 keeps bit 0 and the four same bits. With every input unchanged, changed holds
    // 2 + 16 + 128 + 1024 = 1170 and the test passes. If only onClick changed, 2048 replaces 1024,
    // the masked value is 146 and the body runs.
    if ((changed and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The target is 180 when this card's template id equals selectedTemplateId, else 0. When
        // the selection moves onto the card, the value travels from 0 toward 180 with
        // FastOutSlowInEasing, and the content switches faces once it reaches 90.
        val flipAnimation = s.g_2.a(
            if (expanseJackpotUI.templateId == selectedTemplateId) 180.0f else 0.0f,
            s.d_2.f(500, 0, FastOutSlowInEasing, 2),
            "flipAnimation",
            composer,
            3072,
            20
        )
        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.endReplaceGroup()
        val density = composer.consume(y0.f)
        // Remembered slots are read back by position, so the order measurer, scope, remeasure
        // flag, constraint set, tracker, policy, change action, semantics must stay fixed;
        // reordering would cast a stored value to the wrong type on recomposition.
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
            // neverEqualPolicy makes each write of Unit by the content lambda count as a new
            // value, though the value itself never differs.
            storedTracker = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(storedTracker)
        }
        val contentTracker = storedTracker as MutableState<*>
        // The policy is rebuilt only on first composition or when the remembered measurer is a
        // different instance; the constant passed to changed compares equal after the first pass.
        val measurerChanged = composer.changedInstance(measurer) or composer.changed(257)
        var storedPolicy = composer.rememberedValue()
        if (measurerChanged || storedPolicy === empty) {
            storedPolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 7)
            composer.updateRememberedValue(storedPolicy)
        }
        val measurePolicy = storedPolicy as MeasurePolicy
        var storedChange = composer.rememberedValue()
        if (storedChange === empty) {
            // Created only while its slot is empty and never rebuilt afterwards.
            storedChange = ConstraintChangeAction(remeasureRequested, constraintSet, 7)
            composer.updateRememberedValue(storedChange)
        }
        val onConstraintsChanged = storedChange as () -> Unit
        val semanticsChanged = composer.changedInstance(measurer)
        var storedSemantics = composer.rememberedValue()
        if (semanticsChanged || storedSemantics === empty) {
            storedSemantics = MeasurerSemantics(measurer, 7)
            composer.updateRememberedValue(storedSemantics)
        }
        // JackpotCardLambda gets selectedTemplateId and the animated state, which decide which
        // face it draws, along with the tracker, scope and change action remembered above.
        z0.T_2.a(
            fill.semantics(false, storedSemantics as (Any?) -> Unit),
            W.c_2.b(
                1200550679,
                JackpotCardLambda(
                    contentTracker,
                    layoutScope,
                    onConstraintsChanged,
                    onClick,
                    expanseJackpotUI,
                    selectedTemplateId,
                    flipAnimation,
                    snackBar
                ),
                composer
            ),
            measurePolicy,
            composer,
            48
        )
        // Closes the outer replace group opened before the remembered slots.
        composer.endReplaceGroup()
    }
    // Stores an update holding the same arguments and the original key. When endRestartGroup() returns null,
    // nothing is stored.
    composer.endRestartGroup()?.updateScope(FlipJackpotCardUpdate(expanseJackpotUI, snackBar, selectedTemplateId, onClick, key))
}
