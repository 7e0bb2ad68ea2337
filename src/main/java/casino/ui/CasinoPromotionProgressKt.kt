/*
 * Composes the promotion progress item inside a constraint layout that also reacts to vertical
 * swipes. Incoming change flags are merged into dirty. When nothing changed and the composer
 * allows skipping, the group is skipped. Otherwise a modifier chain holding the remembered
 * SwipeGestureCollector is built. The measurer, layout scope, remeasure flag, constraint set,
 * content tracker, measure policy, helpers callback and semantics block are then read from
 * remembered slots before T_2.a is called. Slots are read in order, so the sequence of
 * rememberedValue calls must be the same on every composition. The restart scope finally gets a
 * PromotionContentRestarter built from all the arguments.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CasinoPromotionProgressKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package casino.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintSet
import O.*
import app.casino.promotion.CompositionLocals as y0
import casino.ui.PromotionProgressItemContent as m1_2
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ConstraintLayoutScope as i_2
import app.casino.promotion.ToggleAction as ConstraintChangeCallback
import constraints.ConstraintMeasurePolicy
import app.casino.promotion.ModifierApplier as ConstraintSemanticsBlock
import constraints.ConstraintLayoutState as ViewInflater
import j0.N_2
import recompose.PromotionContentRestarter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import z0.T_2

fun ProgressContent(
    ui: CasinoPromotionProgressItemUI,
    onQuitClick: () -> Unit,
    onPlayForCasheClick: () -> Unit,
    onSwipeUp: () -> Unit,
    onSwipeDown: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // Opens the restart group that endRestartGroup closes below; the two calls must stay paired on
    // both the skip path and the compose path.
    composer.startRestartGroup(-1578084925)
    // Change flags of the parameters: bits 1-3 ui, 4-6 onQuitClick, 7-9 onPlayForCasheClick,
    // 10-12 onSwipeUp, 13-15 onSwipeDown
    var dirty: Int
    // Each parameter takes a 3-bit group. When the caller gave no flags for it, composer.changedInstance
    // decides: the higher bit if it changed, the lower if not. Example: ui changed gives dirty = 4
    // or changed.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(ui)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(onQuitClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onPlayForCasheClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(onSwipeUp)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedInstance(onSwipeDown)) 16384 else 8192
    }
    // 2+16+128+1024+8192 = 9362 means every group reports "same" and bit 0 is clear. Only then,
    // with composer.skipping true, is composition skipped.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val background = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
            N_2.d(4279244828L),
            RectangleShape
        )
        composer.startReplaceGroup(-1124799567)
        // A 3-bit group equal to 2048 or 16384 means that swipe callback changed. For example,
        // 1024 in the onSwipeUp group and 16384 in the onSwipeDown group gives true. Changes to ui
        // or to the click callbacks leave the remembered collector as it is.
        val swipeChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384)
        var gestures = composer.rememberedValue()
        val empty = Composer.Empty
        if (swipeChanged || gestures === empty) {
            gestures = SwipeGestureCollector(onSwipeUp, onSwipeDown)
            composer.updateRememberedValue(gestures)
        }
        composer.endReplaceGroup()
        val gestureModifier = background.pointerInput(Unit, gestures as suspend PointerInputScope.() -> Unit)
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.endReplaceGroup()
        // The value of composition local y0.f is only passed to rememberMeasurer, which runs just
        // when the measurer slot is empty.
        val density = composer.consume(y0.f)
        val measurerValue = composer.rememberedValue()
        val measurer = (if (measurerValue === empty) ViewInflater.rememberMeasurer(density, composer) else measurerValue) as Measurer
        val layoutScopeValue = composer.rememberedValue()
        val layoutScope = (if (layoutScopeValue === empty) ViewInflater.rememberLayoutScope(composer) else layoutScopeValue) as i_2
        var remeasureValue = composer.rememberedValue()
        if (remeasureValue === empty) {
            // Starts false; with structural equality, writing the value it already holds does not
            // invalidate its readers.
            remeasureValue = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(remeasureValue)
        }
        val remeasureRequested = remeasureValue as MutableState<Boolean?>
        val constraintSetValue = composer.rememberedValue()
        val constraintSet = (if (constraintSetValue === empty) ViewInflater.rememberConstraintSet(layoutScope, composer) else constraintSetValue) as ConstraintSet
        var contentTrackerValue = composer.rememberedValue()
        if (contentTrackerValue === empty) {
            // With neverEqualPolicy each write of Unit counts as a change, so the state acts as a
            // trigger that invalidates whatever read it, even though the value never differs.
            contentTrackerValue = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(contentTrackerValue)
        }
        val contentTracker = contentTrackerValue as MutableState<Unit>
        // Both checks are evaluated so the composer records each of them
        val measurerChanged = composer.changedInstance(measurer) or composer.changed(257)
        var measurePolicyValue = composer.rememberedValue()
        // The measure policy is rebuilt when the measurer changes or composer.changed(257) is true.
        if (measurerChanged || measurePolicyValue === empty) {
            // The policy shares contentTracker, constraintSet and remeasureRequested with the
            // content lambda and the helpers callback, so all of them act on the same state
            // objects.
            measurePolicyValue = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 10)
            composer.updateRememberedValue(measurePolicyValue)
        }
        val measurePolicy = measurePolicyValue as MeasurePolicy
        var helpersChangedValue = composer.rememberedValue()
        if (helpersChangedValue === empty) {
            // Built once, since its inputs are slots that are themselves only created on the first
            // composition.
            helpersChangedValue = ConstraintChangeCallback(remeasureRequested, constraintSet, 10)
            composer.updateRememberedValue(helpersChangedValue)
        }
        val onHelpersChanged = helpersChangedValue as () -> Unit
        // The semantics block depends only on the measurer, so it is rebuilt just when that
        // instance changes.
        val semanticsChanged = composer.changedInstance(measurer)
        var semanticsValue = composer.rememberedValue()
        if (semanticsChanged || semanticsValue === empty) {
            semanticsValue = ConstraintSemanticsBlock(measurer, 10)
            composer.updateRememberedValue(semanticsValue)
        }
        // The content lambda gets ui and both click callbacks but not the swipe callbacks, which
        // only reach the gesture modifier.
        T_2.a(
            gestureModifier.semantics(false, semanticsValue as (Any?) -> Unit),
            W.c_2.b(
                1200550679,
                m1_2(contentTracker, layoutScope, onHelpersChanged, ui, onQuitClick, onPlayForCasheClick, 1),
                composer
            ),
            measurePolicy,
            composer,
            48
        )
        composer.endReplaceGroup()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Gets the incoming changed flags rather than dirty, together with all five arguments.
        scope.updateScope(PromotionContentRestarter(ui, onQuitClick, onPlayForCasheClick, onSwipeUp, onSwipeDown, changed, 1))
    }
}
