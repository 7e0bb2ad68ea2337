/*
 * Composes the jackpot screen. It resolves a JackpotViewModel, launches a remembered loading
 * effect keyed on it, collects three jackpot state flows and unwraps each one to its data only on
 * success. It then remembers the selected tab and the pieces of a constraint layout (measurer,
 * scope, constraint set, measure policy) that hosts CasinoJackpotComposable. Every start call on
 * the composer is paired with an end call in reverse order, and the function finishes by
 * registering a restart lambda so the runtime can run it again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.jackpot.ui

import app.casino.promotion.CompositionLocals as ServiceKeys

import app.viewmodel.JackpotViewModel

import app.jackpot.ui.JackpotEffects as ComposeEffect
import app.image.Composer2
import app.image.ComposerEmpty
import app.image.ComposerKey
import app.image.ComposerKt
import app.image.MutableState
import androidx.compose.runtime.ScopeUpdateScope

import app.coroutine.result.UnitValue

import androidx.compose.ui.unit.Density as ObserverInfo

import app.casino.promotion.CasinoJackpotComposable
import app.casino.promotion.ModifierApplier
import constraints.ConstraintMeasurePolicy as ResultLambda
import app.casino.promotion.ToggleAction

import callbacks.EventCallback
import callbacks.Function0
import app.jackpot.ui.EffectBlock as Function2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

import factory.ViewModelFactory

import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState

import app.casino.hilt.HiltViewModelFactoryKt

import app.casino.ui.CasinoListContent

import androidx.lifecycle.viewmodel.CreationExtras
import app.dispatch3.EmptyCreationExtras

import app.viewmodel2.viewModelFromClass
import app.viewmodel2.ViewModelStoreOwnerLocal

import composable.ComposableLambdaFactory

import constraints.ConstraintLayoutState as ViewInflater

import androidx.compose.ui.layout.MeasurePolicy as MeasurePolicyLayout
import z0.T_2 as StartupCoordinator

import androidx.compose.ui.semantics.semantics

import androidx.compose.ui.Modifier as UiModifier

import app.image.Strings

fun JackpotScreen(
    casinoActivity: CasinoActivity,
    jackpotViewModel: JackpotViewModel?,
    composer: Composer2,
    int: Int
) {
    // Opens the restart group that endRestartGroup closes at the end; the scope it returns carries
    // the lambda used to recompose this function.
    composer.startRestartGroup(1430420798)
    // When the caller gives no change bits for the activity (mask 6 is zero), they are computed
    // here: 4 if the activity changed and 2 if it did not, ORed into int. For example, int 0 with
    // an unchanged activity gives dirty 2.
    val dirty = if ((int and 6) == 0) {
        (if (composer.changed(casinoActivity)) 4 else 2) or int
    } else {
        int
    }
    val jackpotViewModel2: JackpotViewModel?
    // Skip the body when nothing changed and the composer allows skipping
    if (((if ((int and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer.isSkipping()) {
        // Continuing the example, dirty 2 ORed with 0x10 is 18 and stays 18 under mask 0x13, so
        // the body is skipped when the composer is skipping.
        composer.skipToGroupEnd()
        // A skipped pass keeps the passed view model as it is, even if it is null, and hands it to
        // the restart lambda.
        jackpotViewModel2 = jackpotViewModel
    } else {
        composer.startDefaults()
        // With bit 0 of int set and defaults still valid, default evaluation is skipped and the
        // passed view model is kept.
        if ((int and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            jackpotViewModel2 = jackpotViewModel
        } else {
            // Resolve the default view model from the current owner
            composer.startReplaceableGroup(1890788296)
            // In this branch the jackpotViewModel argument is not used; the instance always comes
            // from the current owner, and a missing owner throws IllegalStateException.
            val current: ViewModelStoreOwner = ViewModelStoreOwnerLocal.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val createFactory: ViewModelFactory? = HiltViewModelFactoryKt.createFactory(current, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; all others get the empty extras instance.
            val extras: CreationExtras = if (current is HasDefaultViewModelProviderFactory) {
                current.defaultViewModelCreationExtras
            } else EmptyCreationExtras.instance
            val viewModel: ViewModel = viewModelFromClass(
                JackpotViewModel::class.java,
                current,
                createFactory,
                extras,
                composer
            )
            composer.end(false)
            composer.end(false)
            // The cast throws if the owner yields a view model of any other type.
            jackpotViewModel2 = viewModel as JackpotViewModel
        }
        composer.endDefaults()

        // The same unit instance serves as the key of the launched effect and as the initial value
        // of the remeasure state.
        val q11 = UnitValue.instance

        composer.startReplaceGroup(1048163390)
        val viewModelChanged = composer.changed(jackpotViewModel2)
        var effect = composer.rememberedValue()
        val empty = ComposerEmpty.value
        // The effect block is rebuilt whenever the resolved view model changes, so the launched
        // block always captures the current instance.
        if (viewModelChanged || effect === empty) {
            effect = JackpotEffect(jackpotViewModel2, null)
            composer.updateRememberedValue(effect)
        }
        val loadJackpots = effect as Function2
        composer.end(false)
        ComposeEffect.launchedEffect(composer, loadJackpots, q11)

        // A view model is required from here on; a null one kept through a skip of default
        // evaluation throws NullPointerException at the non-null assertion.
        val c1 = Strings.collectAsState(jackpotViewModel2!!.epicJackpotState, composer)
        val c12 = Strings.collectAsState(jackpotViewModel2.amusnetJackpotsState, composer)
        val c13 = Strings.collectAsState(jackpotViewModel2.expanseJackpotsState, composer)

        // Each flow value is unwrapped the same way: data is taken only when the handler's state
        // is SuccessState, and a null handler or any other state gives null. Data of an unexpected
        // type makes the cast throw.
        val stateHandler = c1.value as StateHandler?
        val epicJackpot: EpicJackpotUI? = if (stateHandler?.state is SuccessState) {
            val handler = c1.value as StateHandler?
            val state: ResultState<*>? = handler?.state
            (state as SuccessState<*>).data as EpicJackpotUI?
        } else {
            null
        }

        val stateHandler3 = c12.value as StateHandler?
        val amusnetJackpots: List<*>? = if (stateHandler3?.state is SuccessState) {
            val handler = c12.value as StateHandler?
            val state: ResultState<*>? = handler?.state
            (state as SuccessState<*>).data as List<*>?
        } else {
            null
        }

        val stateHandler5 = c13.value as StateHandler?
        val expanseJackpots: List<*>? = if (stateHandler5?.state is SuccessState) {
            val handler = c13.value as StateHandler?
            val state: ResultState<*>? = handler?.state
            (state as SuccessState<*>).data as List<*>?
        } else {
            null
        }

        // Initially selected tab depends on which jackpot source is enabled
        composer.startReplaceGroup(1048210495)
        // The tab name is computed only when the slot is empty, so later changes to the enable
        // flags do not move an already chosen tab. With both flags on the result is
        // "EXPANSE_SCREEN", and with neither it is "".
        var currentSelectedTabName2 = composer.rememberedValue()
        val structural = ComposerKey.structuralEquality
        if (currentSelectedTabName2 === empty) {
            currentSelectedTabName2 = ComposerKt.mutableStateOf(
                if (JackpotViewModel.isExpanseJackpotEnabled()) {
                    "EXPANSE_SCREEN"
                } else if (JackpotViewModel.isAmusnetJackpotEnabled()) {
                    "AMUSNET_SCREEN"
                } else "", structural
            )
            composer.updateRememberedValue(currentSelectedTabName2)
        }
        val currentSelectedTabName = currentSelectedTabName2 as MutableState
        composer.end(false)

        val modifier: UiModifier = androidx.compose.foundation.layout.b.j(
            wrapHeight(
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.c, 1.0f)
            ),
            0.0f, 10.0f, 0.0f, 0.0f, 13
        )

        // This group stays open until the end call after the layout is emitped; the group opened
        // next is closed at once and holds nothing.
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.end(false)
        // Density is read only to build the measurer when its slot is still empty.
        val density = composer.consume(ServiceKeys.density) as ObserverInfo

        val measurerValue = composer.rememberedValue()
        val measurer = (if (measurerValue === empty) ViewInflater.rememberMeasurer(density, composer) else measurerValue) as Measurer

        val constraintLayoutScopeRes = composer.rememberedValue()
        val constraintLayoutScope = (if (constraintLayoutScopeRes === empty) {
            ViewInflater.rememberLayoutScope(composer)
        } else constraintLayoutScopeRes) as ConstraintLayoutScope

        var helpersChangedValue = composer.rememberedValue()
        if (helpersChangedValue === empty) {
            // The helpers flag starts false and is shared: the measure policy reads it and the
            // ToggleAction built below receives the same state object.
            helpersChangedValue = ComposerKt.mutableStateOf(false, structural)
            composer.updateRememberedValue(helpersChangedValue)
        }
        val helpersChanged = helpersChangedValue as androidx.compose.runtime.MutableState<Boolean?>

        val constraintSetRes = composer.rememberedValue()
        val constraintSet = (if (constraintSetRes === empty) {
            ViewInflater.rememberConstraintSet(constraintLayoutScope, composer)
        } else constraintSetRes) as ConstraintSet

        var remeasureRequesterResult = composer.rememberedValue()
        if (remeasureRequesterResult === empty) {
            // The state holds only the unit value and is created with ComposerKey.neverEqual as
            // its policy; it is passed to both the measure policy and the content lambda.
            remeasureRequesterResult = ComposerKt.mutableStateOf(q11, ComposerKey.neverEqual)
            composer.updateRememberedValue(remeasureRequesterResult)
        }
        val remeasureRequester = remeasureRequesterResult as MutableState

        // Both checks run, so both changes are recorded
        val measurerChanged = composer.changed(measurer) or composer.changedInt(257)
        var measurePolicyValue = composer.rememberedValue()
        if (measurerChanged || measurePolicyValue === empty) {
            // The policy is rebuilt whenever the measurer changes, binding together the remeasure
            // state, measurer, constraint set and helpers flag.
            measurePolicyValue = ResultLambda(remeasureRequester, measurer, constraintSet, helpersChanged, 5)
            composer.updateRememberedValue(measurePolicyValue)
        }
        val measurePolicy = measurePolicyValue as MeasurePolicyLayout

        var onHelpersChangedValue = composer.rememberedValue()
        if (onHelpersChangedValue === empty) {
            // Unlike the measure policy, this action is created once and is not rebuilt when the
            // measurer changes.
            onHelpersChangedValue = ToggleAction(helpersChanged, constraintSet, 5)
            composer.updateRememberedValue(onHelpersChangedValue)
        }
        val onHelpersChanged = onHelpersChangedValue as Function0

        val measurerChanged2 = composer.changed(measurer)
        var semanticsValue = composer.rememberedValue()
        if (measurerChanged2 || semanticsValue === empty) {
            // The semantics block is rebuilt with the measurer and applied with mergeDescendants
            // set to false.
            semanticsValue = ModifierApplier(measurer, 5)
            composer.updateRememberedValue(semanticsValue)
        }

        // Receives the semantics-extended modifier, a composable lambda wrapping
        // CasinoJackpotComposable with every piece of state the content reads, and the remembered
        // measure policy.
        StartupCoordinator.a(
            modifier.semantics(
                false,
                semanticsValue as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit
            ),
            ComposableLambdaFactory.composableLambda(
                1200550679,
                CasinoJackpotComposable(
                    remeasureRequester,
                    constraintLayoutScope,
                    onHelpersChanged,
                    jackpotViewModel2,
                    epicJackpot,
                    amusnetJackpots,
                    casinoActivity,
                    expanseJackpots,
                    currentSelectedTabName
                ),
                composer
            ),
            measurePolicy, composer, 48
        )
        // Closes the layout group opened before the density was read.
        composer.end(false)
    }

    // A null scope means nothing is waiting to recompose this function, so no restart lambda is
    // registered.
    val updateScope: ScopeUpdateScope = composer.endRestartGroup()
            ?: return
    // The restart lambda captures the resolved view model rather than the original argument, so a
    // recomposition reuses the same instance.
    updateScope.updateScope(CasinoListContent(
        int,
        casinoActivity,
        8,
        jackpotViewModel2
    ) as (Composer2, Int) -> Unit)
}
