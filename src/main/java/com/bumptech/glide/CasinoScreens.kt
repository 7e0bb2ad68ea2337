package com.bumptech.glide

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import appcalls.AppCalls
import appstate.AppState
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import casinoactions.CasinoCallback
import casinoactions.GameClickHandler
import casinoactions.ProviderClickHandler
import casinoevents.GameLaunchEvent
import casinoevents.HomeEvent
import casinoevents.OpenGameEvent
import casinolayout.ConstraintsChangeLambda
import casinolayout.GameWebScreen
import casinolayout.LayoutPolicyLambda
import casinolayout.SemanticsLambda
import casinolists.CasinoGameList
import casinolobby.CasinoLobby
import casinolobby.LiveDealerLobby
import casinorouting.CasinoRouteRecompose
import casinoscreen.CasinoContentBody
import casinoscreen.CasinoContentRecompose
import casinoscreen.CasinoPromotionEffect
import casinoscreen.CasinoScreenRecompose
import casinosearch.CasinoSearchScreen
import columnlayout.Arrangements
import columnlayout.ColumnPolicies
import columnlayout.ColumnScopeItem
import composition.BlinkingVerificationDialog
import composition.EffectCalls
import composition.KeyHashUpdate
import composition.RuntimeCalls
import composition.ScopeHolder
import composition.SharedValues
import composition.SlotSentinel
import composition.StateCell
import constraints.ComposeMeasurer
import constraints.InlineConstraints
import constraints.LayoutScope
import cornershapes.CornerShapes
import drawlambdas.DrawLambda
import extras.EmptyExtras
import extras.ViewModelExtras
import flowstate.FlowStates
import geometry.ScreenDensity
import hiltfactories.HiltFactoryProvider
import lambdas.ComposableLambdas
import layoutnodes.LayoutNodes
import layoutnodes.MeasureRule
import mergedcalls.MergedCalls
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import modifiers.UiModifier
import nodefactory.NodeSetters
import providerbutton.ProviderFilterButton
import providerlist.ProviderListContent
import providerlist.ProviderListRecompose
import providerlist.ProviderPageEffect
import providerpager.ProviderColumn
import scrollstate.ListStates
import semantics.SemanticsModifiers
import singlegame.SingleGameScreen
import app.ui.compose.CasinoText
import theme.AppColors
import theme.ThemeLocals
import app.dispatch.ServiceKeys
import viewmodelowners.ViewModelLookup
import viewmodelowners.ViewModelOwnerLocal
import viewmodels.CasinoPromotionViewModel
import viewmodels.CasinoSessionViewModel
import viewmodels.CasinoSharedUIViewModel
import viewmodels.CasinoViewModel
import viewmodels.FetchProvidersContinuation
import wrapper.StateEvent
import app.outcome.SuccessState
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The casino screens of c_2 in their compiled form (explicit composer and changed flags). They
 * call the casino lobby, game list, search, single-game, web-game and provider screens through
 * their compiled forms, which the tree does not hold, so this file stays out of the build.
 */
fun c_2.Companion.a(
    activity: CasinoActivity,
    modifier: UiModifier,
    event: (Any?) -> Unit,
    isLoggedIn: Boolean,
    onGameInfoButtonClick: () -> Unit,
    callback: CasinoCallback?,
    gameCallback: CasinoCallback?,
    shareCasinoSharedUIViewModel: CasinoSharedUIViewModel,
    amount: Double,
    showContent: Boolean,
    showWebGame: Boolean,
    casinoViewModel: CasinoViewModel?,
    sessionViewModel: CasinoSessionViewModel?,
    composer: BlinkingVerificationDialog,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(912770500)
    // Each parameter owns a 3-bit slot in dirty: 4 marks changed and 2 unchanged, while
    // slots already set in changed are kept; modifier uses 32/16, event 256/128, and so
    // on.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(activity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(event)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isLoggedIn)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onGameInfoButtonClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(callback)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(gameCallback)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(shareCasinoSharedUIViewModel)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedDouble(amount)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showContent)) 536870912 else 268435456)
    }
    val dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (!composer.changedBoolean(showWebGame)) 2 else 4)
    } else {
        changed1
    }
    val casinoViewModel1: CasinoViewModel?
    val sessionViewModel1: CasinoSessionViewModel?
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 3) == 2 && composer.skipping()) {
        composer.skipToGroupEnd()
        casinoViewModel1 = casinoViewModel
        sessionViewModel1 = sessionViewModel
    } else {
        composer.startDefaults()
        // Bit 0 of changed asks to reuse the given view models while defaults are still
        // valid; otherwise both are looked up from the current ViewModelStoreOwner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            casinoViewModel1 = casinoViewModel
            sessionViewModel1 = sessionViewModel
        } else {
            composer.startReplaceableGroup(1890788296)
            val owner = ViewModelOwnerLocal.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = HiltFactoryProvider.create(owner, composer)
            composer.startReplaceableGroup(1729797275)
            val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            val model = ViewModelLookup.get(CasinoViewModel::class.java, owner, factory, extras, composer)
            composer.end(false)
            composer.end(false)
            casinoViewModel1 = model as CasinoViewModel
            composer.startReplaceableGroup(1890788296)
            val owner1 = ViewModelOwnerLocal.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory1 = HiltFactoryProvider.create(owner1, composer)
            composer.startReplaceableGroup(1729797275)
            val extras1: ViewModelExtras = if (owner1 is HasDefaultViewModelProviderFactory) {
                owner1.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            val model1 = ViewModelLookup.get(CasinoSessionViewModel::class.java, owner1, factory1, extras1, composer)
            composer.end(false)
            composer.end(false)
            sessionViewModel1 = model1 as CasinoSessionViewModel
        }
        composer.endDefaults()
        // showContent takes precedence over showWebGame; with neither set, an empty text
        // is shown.
        if (showContent) {
            composer.startReplaceGroup(572578817)
            val shifted = dirty shr 6
            c(
                modifier, event, isLoggedIn, onGameInfoButtonClick, callback, shareCasinoSharedUIViewModel,
                amount, null, null, null, composer,
                ((dirty shr 3) and 0xfffe) or (0x70000 and shifted) or (shifted and 0x380000)
            )
            composer.end(false)
        } else if (showWebGame) {
            composer.startReplaceGroup(572868574)
            GameWebScreen.render(
                activity, gameCallback, modifier, null, composer,
                ((dirty shl 3) and 0x380) or ((dirty and 0xe) or ((dirty shr 15) and 0x70))
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(572951189)
            CasinoText.text(
                "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
            composer.end(false)
        }
    }
    // The restart block captures the resolved view models so a recomposition reuses them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CasinoScreenRecompose(
            activity, modifier, event, isLoggedIn, onGameInfoButtonClick, callback, gameCallback,
            shareCasinoSharedUIViewModel, amount, showContent, showWebGame, casinoViewModel1, sessionViewModel1,
            changed, changed1
        )
    }
}

fun c_2.Companion.c(
    modifier: UiModifier,
    event: (Any?) -> Unit,
    isLoggedIn: Boolean,
    onGameInfoButtonClick: () -> Unit,
    callback: CasinoCallback?,
    shareCasinoSharedUIViewModel: CasinoSharedUIViewModel,
    amount: Double,
    casinoViewModel: CasinoViewModel?,
    sessionViewModel: CasinoSessionViewModel?,
    promotionViewModel: CasinoPromotionViewModel?,
    composer: BlinkingVerificationDialog,
    changed: Int,
) {
    composer.startRestartGroup(-794481660)
    // Same 3-bit slot layout as in a, following this function's parameter order; the view
    // model slots are marked as default-provided.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(event)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isLoggedIn)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onGameInfoButtonClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(callback)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(shareCasinoSharedUIViewModel)) 131072 else 65536)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or 0x400000
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or 0x2000000
    }
    val casinoViewModel1: CasinoViewModel?
    val sessionViewModel1: CasinoSessionViewModel?
    val promotionViewModel1: CasinoPromotionViewModel?
    if (((if ((0x30000000 and changed) == 0) dirty or 0x10000000 else dirty) and 0x12412493) == 306259090 &&
        composer.skipping()
    ) {
        composer.skipToGroupEnd()
        casinoViewModel1 = casinoViewModel
        sessionViewModel1 = sessionViewModel
        promotionViewModel1 = promotionViewModel
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            casinoViewModel1 = casinoViewModel
            sessionViewModel1 = sessionViewModel
            promotionViewModel1 = promotionViewModel
        } else {
            composer.startReplaceableGroup(1890788296)
            val owner = ViewModelOwnerLocal.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = HiltFactoryProvider.create(owner, composer)
            composer.startReplaceableGroup(1729797275)
            val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            val model = ViewModelLookup.get(CasinoViewModel::class.java, owner, factory, extras, composer)
            composer.end(false)
            composer.end(false)
            casinoViewModel1 = model as CasinoViewModel
            composer.startReplaceableGroup(1890788296)
            val owner1 = ViewModelOwnerLocal.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory1 = HiltFactoryProvider.create(owner1, composer)
            composer.startReplaceableGroup(1729797275)
            val extras1: ViewModelExtras = if (owner1 is HasDefaultViewModelProviderFactory) {
                owner1.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            val model1 = ViewModelLookup.get(CasinoSessionViewModel::class.java, owner1, factory1, extras1, composer)
            composer.end(false)
            composer.end(false)
            sessionViewModel1 = model1 as CasinoSessionViewModel
            composer.startReplaceableGroup(1890788296)
            val owner2 = ViewModelOwnerLocal.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory2 = HiltFactoryProvider.create(owner2, composer)
            composer.startReplaceableGroup(1729797275)
            val extras2: ViewModelExtras = if (owner2 is HasDefaultViewModelProviderFactory) {
                owner2.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            val model2 = ViewModelLookup.get(CasinoPromotionViewModel::class.java, owner2, factory2, extras2, composer)
            composer.end(false)
            composer.end(false)
            promotionViewModel1 = model2 as CasinoPromotionViewModel
        }
        composer.endDefaults()
        val fromSection: Int? = shareCasinoSharedUIViewModel.arguments().fromSection
        val settings = AppCalls.gameSettings(shareCasinoSharedUIViewModel.arguments())
        var funModeEnabled = true
        val accountFeature = isLoggedIn && settings.accountFeatureEnabled
        val promotionState = FlowStates.collect(promotionViewModel1!!.promotionProgress, composer)
        val funModeAvailable: Boolean? = settings.funModeAvailable
        // A logged-in user gets fun mode only when settings say it is available; a
        // logged-out user additionally needs an initial configuration that does not
        // disable it.
        if (isLoggedIn) {
            funModeEnabled = funModeAvailable == true
        } else {
            val configuration = AppState.initialConfiguration
            if (configuration == null || configuration.disableFunModeForCasino || funModeAvailable != true) {
                funModeEnabled = false
            }
        }
        val value = promotionState.getValue() as StateEvent?
        val promotionActive: Boolean
        // promotionActive stays false unless the state is a success carrying non-null
        // data.
        if (value?.state is SuccessState<*>) {
            val value1 = promotionState.getValue() as StateEvent?
            if ((value1?.state as SuccessState<*>).data != null) {
                val value2 = promotionState.getValue() as StateEvent?
                val progress = (value2?.state as SuccessState<*>).data as CasinoPromotionProgressItemUI
                promotionActive = progress.isPromotionActive
            } else {
                promotionActive = false
            }
        } else {
            promotionActive = false
        }
        val unit = Unit
        composer.startReplaceGroup(849533830)
        val invalid = composer.changedInstance(sessionViewModel1) or composer.changedInstance(promotionViewModel1)
        var effect = composer.rememberedValue()
        val empty = SlotSentinel.EMPTY
        // The effect is rebuilt and relaunched only when the session or promotion view
        // model instance changes.
        if (invalid || effect === empty) {
            effect = CasinoPromotionEffect(sessionViewModel1, promotionViewModel1, null)
            composer.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<*, *, *>
        composer.end(false)
        EffectCalls.launchedEffect(composer, effectBlock, unit)
        val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
        composer.startReplaceGroup(148801404)
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        composer.end(false)
        val background = colors.background
        val cornerRadius = 8f
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            fillModifier,
            background,
            CornerShapes.rounded(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)
        )
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.end(false)
        val density = composer.consume(ServiceKeys.localDensity) as ScreenDensity
        // rememberedValue reads slots by position, so these remember calls must keep their
        // order and count on every composition.
        val remembered1 = composer.rememberedValue()
        val measurer = (if (remembered1 === empty) MergedCalls.newMeasurer(density, composer) else remembered1) as ComposeMeasurer
        val remembered2 = composer.rememberedValue()
        val layoutScope = (if (remembered2 === empty) MergedCalls.newLayoutScope(composer) else remembered2) as LayoutScope
        var remembered3 = composer.rememberedValue()
        if (remembered3 === empty) {
            remembered3 = RuntimeCalls.mutableState(false, SharedValues.structuralPolicy)
            composer.updateRememberedValue(remembered3)
        }
        val remeasureState = remembered3 as StateCell
        val remembered4 = composer.rememberedValue()
        val constraints =
            (if (remembered4 === empty) MergedCalls.newConstraints(layoutScope, composer) else remembered4) as InlineConstraints
        var remembered5 = composer.rememberedValue()
        if (remembered5 === empty) {
            remembered5 = RuntimeCalls.mutableState(unit, SharedValues.neverEqualPolicy)
            composer.updateRememberedValue(remembered5)
        }
        val contentTracker = remembered5 as StateCell
        val invalid1 = composer.changedInstance(measurer) or composer.changedInt(257)
        var remembered6 = composer.rememberedValue()
        if (invalid1 || remembered6 === empty) {
            remembered6 = LayoutPolicyLambda(contentTracker, measurer, constraints, remeasureState, 2)
            composer.updateRememberedValue(remembered6)
        }
        val measureRule = remembered6 as MeasureRule
        var remembered7 = composer.rememberedValue()
        if (remembered7 === empty) {
            remembered7 = ConstraintsChangeLambda(remeasureState, constraints, 2)
            composer.updateRememberedValue(remembered7)
        }
        val onConstraintsChanged = remembered7 as Function0<*>
        val invalid2 = composer.changedInstance(measurer)
        var remembered8 = composer.rememberedValue()
        if (invalid2 || remembered8 === empty) {
            remembered8 = SemanticsLambda(measurer, 2)
            composer.updateRememberedValue(remembered8)
        }
        LayoutNodes.layout(
            SemanticsModifiers.semantics(backgroundModifier, false, remembered8 as Function1<*, *>),
            ComposableLambdas.create(
                1200550679,
                CasinoContentBody(
                    contentTracker, layoutScope, onConstraintsChanged, callback, settings, isLoggedIn, event,
                    fromSection, shareCasinoSharedUIViewModel, promotionActive, accountFeature, funModeEnabled,
                    onGameInfoButtonClick, casinoViewModel1
                ),
                composer
            ),
            measureRule, composer, 48
        )
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CasinoContentRecompose(
            modifier, event, isLoggedIn, onGameInfoButtonClick, callback, shareCasinoSharedUIViewModel, amount,
            casinoViewModel1, sessionViewModel1, promotionViewModel1, changed
        )
    }
}

fun c_2.Companion.e(
    activity: CasinoActivity,
    user: StateCell,
    event: (Any?) -> Unit,
    openProviderDialog: () -> Unit,
    gameClickHandler: GameClickHandler?,
    providerClickHandler: ProviderClickHandler?,
    callback: CasinoCallback?,
    casinoSharedUIViewModel: CasinoSharedUIViewModel,
    casinoGamesViewModel: CasinoViewModel,
    composer: BlinkingVerificationDialog,
    changed: Int,
) {
    composer.startRestartGroup(1569639481)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(activity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(user)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(event)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(openProviderDialog)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(gameClickHandler)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(providerClickHandler)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(callback)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(casinoSharedUIViewModel)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(casinoGamesViewModel)) 67108864 else 33554432)
    }
    if ((0x2492493 and dirty) == 38347922 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val section = casinoSharedUIViewModel.section()
        val subSection = casinoSharedUIViewModel.subSection.getValue() as String?
        val upperSection = section.uppercase(Locale.ROOT)
        val hashCode = upperSection.hashCode()
        val gameLaunch = GameLaunchEvent.INSTANCE
        val lobbyVisible = casinoSharedUIViewModel.lobbyVisible
        // The switch is on hashCode with a string comparison inside each case, so a
        // colliding hash still ends in the empty group.
        when (hashCode) {
            -1932851185 -> {
                if (upperSection != "CLOWN_FEVER_GAME") {
                    composer.startReplaceGroup(-932587663)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-935015397)
                    composer.end(false)
                    // OpenGameEvent is sent before GameLaunchEvent.
                    event(OpenGameEvent(110, "MOBILE_FOOTER"))
                    event(gameLaunch)
                }
            }
            -1605622899 -> {
                if (upperSection != "CRAZY_HORSES_GAME") {
                    composer.startReplaceGroup(-932587663)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-935321894)
                    composer.end(false)
                    event(OpenGameEvent(118, "MOBILE_FOOTER"))
                    event(gameLaunch)
                }
            }
            2223327 -> {
                if (upperSection == "HOME") {
                    composer.startReplaceGroup(-937558451)
                    composer.end(false)
                    event(HomeEvent.INSTANCE)
                } else {
                    composer.startReplaceGroup(-932587663)
                    composer.end(false)
                }
            }
            780677876 -> {
                if (upperSection != "ROULETTE") {
                    composer.startReplaceGroup(-932587663)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-935625570)
                    composer.end(false)
                    event(OpenGameEvent(107, "MOBILE_FOOTER"))
                    event(gameLaunch)
                }
            }
            1516312728 -> {
                if (upperSection != "POKER_GAME") {
                    composer.startReplaceGroup(-932587663)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-937463653)
                    composer.end(false)
                    event(OpenGameEvent(113, "MOBILE_FOOTER"))
                    event(gameLaunch)
                }
            }
            1759073920 -> {
                if (upperSection != "CASINO-SEARCH") {
                    composer.startReplaceGroup(-932587663)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-934705676)
                    // Search hides the lobby; the live-dealer and casino branches show it.
                    lobbyVisible.setValue(false)
                    CasinoSearchScreen.render(
                        activity, gameClickHandler, event, casinoSharedUIViewModel, user, null, null, composer,
                        (dirty and 0xe) or ((dirty shr 9) and 0x70) or (dirty and 0x380) or
                            ((dirty shr 12) and 0x1c00) or ((dirty shl 9) and 0xe000)
                    )
                    composer.end(false)
                }
            }
            1878110746 -> {
                if (upperSection != "LIVE-DEALER") {
                    composer.startReplaceGroup(-932587663)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-937207190)
                    lobbyVisible.setValue(true)
                    // SINGLE_GAME opens one game, a subsection equal to the section shows
                    // the lobby, and any other value is passed to the game list.
                    if (subSection == "SINGLE_GAME") {
                        composer.startReplaceGroup(-2108438755)
                        val shifted = dirty shr 9
                        SingleGameScreen.render(
                            activity, event, gameClickHandler, callback, casinoSharedUIViewModel, null, null, composer,
                            (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380) or
                                (shifted and 0x1c00) or (shifted and 0xe000)
                        )
                        composer.end(false)
                    } else if (subSection == "LIVE-DEALER") {
                        composer.startReplaceGroup(-2108425972)
                        val shifted = dirty shr 6
                        LiveDealerLobby.render(
                            activity, user, event, providerClickHandler, gameClickHandler, casinoSharedUIViewModel,
                            openProviderDialog, callback, null, composer,
                            (dirty and 0x3fe) or (shifted and 0x1c00) or (dirty and 0xe000) or
                                (shifted and 0x70000) or ((dirty shl 9) and 0x380000) or
                                ((dirty shl 3) and 0x1c00000)
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2108408303)
                        val shifted = dirty shl 3
                        CasinoGameList.render(
                            activity, subSection, user, event, gameClickHandler, openProviderDialog, callback,
                            casinoSharedUIViewModel, null, composer,
                            (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or (dirty and 0xe000) or
                                ((dirty shl 6) and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000)
                        )
                        composer.end(false)
                    }
                    composer.end(false)
                }
            }
            1980727285 -> {
                if (upperSection != "CASINO") {
                    composer.startReplaceGroup(-932587663)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-934323539)
                    lobbyVisible.setValue(true)
                    if (subSection == "SINGLE_GAME") {
                        composer.startReplaceGroup(-2108345795)
                        val shifted = dirty shr 9
                        SingleGameScreen.render(
                            activity, event, gameClickHandler, callback, casinoSharedUIViewModel, null, null, composer,
                            (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380) or
                                (shifted and 0x1c00) or (shifted and 0xe000)
                        )
                        composer.end(false)
                    } else if (subSection == "CASINO") {
                        composer.startReplaceGroup(-2108333075)
                        val shifted = dirty shr 6
                        CasinoLobby.render(
                            activity, user, event, providerClickHandler, gameClickHandler, casinoSharedUIViewModel,
                            openProviderDialog, callback, casinoGamesViewModel, null, null, composer,
                            (dirty and 0x3fe) or (shifted and 0x1c00) or (dirty and 0xe000) or
                                (shifted and 0x70000) or ((dirty shl 9) and 0x380000) or
                                ((dirty shl 3) and 0x1c00000) or (dirty and 0xe000000),
                            0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2108313391)
                        val shifted = dirty shl 3
                        CasinoGameList.render(
                            activity, subSection, user, event, gameClickHandler, openProviderDialog, callback,
                            casinoSharedUIViewModel, null, composer,
                            (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or (dirty and 0xe000) or
                                ((dirty shl 6) and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000)
                        )
                        composer.end(false)
                    }
                    composer.end(false)
                }
            }
            else -> {
                // Sections without a case render nothing.
                composer.startReplaceGroup(-932587663)
                composer.end(false)
            }
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CasinoRouteRecompose(
            activity, user, event, openProviderDialog, gameClickHandler, providerClickHandler, callback,
            casinoSharedUIViewModel, casinoGamesViewModel, changed
        )
    }
}

fun c_2.Companion.h(
    index: Int,
    pages: List<*>,
    liveDealer: Boolean?,
    event: (Any?) -> Unit,
    onItemClick: (Any?) -> Unit,
    openProviderDialog: () -> Unit,
    providersViewModel: FetchProvidersContinuation?,
    composer: BlinkingVerificationDialog,
    changed: Int,
) {
    val modifier = EmptyModifier.INSTANCE
    composer.startRestartGroup(1286427416)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(pages)) 256 else 128)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(event)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onItemClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(openProviderDialog)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or 0x400000
    }
    val providersViewModel1: FetchProvidersContinuation?
    if ((0x492093 and dirty) == 4792466 && composer.skipping()) {
        composer.skipToGroupEnd()
        providersViewModel1 = providersViewModel
    } else {
        composer.startDefaults()
        val dirtyDefaults: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            providersViewModel1 = providersViewModel
            // Clears the providersViewModel slot, bits 22..24, since its value comes from
            // defaults rather than the caller.
            dirtyDefaults = dirty and 0xfe3fffff.toInt()
        } else {
            composer.startReplaceableGroup(1890788296)
            val owner = ViewModelOwnerLocal.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = HiltFactoryProvider.create(owner, composer)
            composer.startReplaceableGroup(1729797275)
            val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            val model = ViewModelLookup.get(FetchProvidersContinuation::class.java, owner, factory, extras, composer)
            composer.end(false)
            composer.end(false)
            providersViewModel1 = model as FetchProvidersContinuation
            dirtyDefaults = dirty and 0xfe3fffff.toInt()
        }
        composer.endDefaults()
        var remembered = composer.rememberedValue()
        val empty = SlotSentinel.EMPTY
        if (remembered === empty) {
            val appScope = EffectCalls.createCoroutineScope(EmptyCoroutineContext, composer)
            val holder = ScopeHolder(appScope)
            composer.updateRememberedValue(holder)
            remembered = holder
        }
        val coroutineScope = (remembered as ScopeHolder).scope
        val listState = ListStates.remember(composer)
        val providersState = FlowStates.collect(providersViewModel1!!.providers, composer)
        composer.startReplaceGroup(1045535795)
        // Bits 4..6 equal to 32 mean index changed in this composition, which recreates
        // the effect key and restarts the page effect.
        val indexBits = dirtyDefaults and 0x70
        val indexChanged = indexBits == 32
        var indexKey = composer.rememberedValue()
        if (indexChanged || indexKey === empty) {
            indexKey = { index }
            composer.updateRememberedValue(indexKey)
        }
        val effectKey = indexKey as Function0<*>
        composer.end(false)
        composer.startReplaceGroup(1045536723)
        val invalid = composer.changedInstance(providersViewModel1) or (indexBits == 32) or
            composer.changedInstance(pages)
        var effect = composer.rememberedValue()
        if (invalid || effect === empty) {
            effect = ProviderPageEffect(providersViewModel1, index, pages, null)
            composer.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<*, *, *>
        composer.end(false)
        EffectCalls.launchedEffect(composer, effectBlock, effectKey)
        val modifierBits = dirtyDefaults and 0xe
        val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val nodeFactory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeCalls.setNodeValue(composer, NodeSetters.setMeasurePolicy, columnPolicy)
        RuntimeCalls.setNodeValue(composer, NodeSetters.setLocalMap, localMap)
        val keyHashSetter = NodeSetters.setKeyHash
        // The key hash is written on insert or when it differs from the stored one.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdate.apply(keyHash, composer, keyHash, keyHashSetter)
        }
        RuntimeCalls.setNodeValue(composer, NodeSetters.setModifier, materialized)
        val columnScope = ColumnScopeItem.INSTANCE
        val topPadding = 10f
        val listModifier = androidx.compose.foundation.layout.c_2.c(
            ColumnScopeItem.scoped(
                columnScope,
                androidx.compose.foundation.layout.b.j(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13)
            ),
            1.0F
        )
        composer.startReplaceGroup(1995217178)
        var drawRemembered = composer.rememberedValue()
        if (drawRemembered === empty) {
            drawRemembered = DrawLambda(19)
            composer.updateRememberedValue(drawRemembered)
        }
        val drawBlock = drawRemembered as Function1<*, *>
        composer.end(false)
        val drawModifier = androidx.compose.ui.draw.a_2.c(listModifier, drawBlock)
        composer.startReplaceGroup(1995237145)
        // The list content is rebuilt whenever any input it captures changes.
        val invalid2 = composer.changedInstance(coroutineScope) or composer.changedInstance(pages) or
            (indexBits == 32) or composer.changed(listState) or (modifierBits == 4) or
            ((dirtyDefaults and 0xe000) == 16384) or composer.changedInstance(providersViewModel1) or
            ((dirtyDefaults and 0x70000) == 131072)
        var contentRemembered = composer.rememberedValue()
        if (invalid2 || contentRemembered === empty) {
            val content = ProviderListContent(coroutineScope, pages, index, listState, event, providersViewModel1, onItemClick)
            composer.updateRememberedValue(content)
            contentRemembered = content
        }
        val listContent = contentRemembered as Function1<*, *>
        composer.end(false)
        ProviderColumn.render(drawModifier, listState, null, false, null, null, null, false, listContent, composer, 0, 252)
        val value = providersState.getValue() as StateEvent?
        val hasProviders: Boolean
        // The filter button appears only for a non-empty success list; loading, error and
        // null data hide it.
        if (value?.state is SuccessState<*>) {
            val value1 = providersState.getValue() as StateEvent?
            val providers = (value1?.state as SuccessState<*>).data as List<*>?
            if (providers != null) {
                hasProviders = !(providers as Collection<*>).isEmpty()
            } else {
                hasProviders = false
            }
        } else {
            hasProviders = false
        }
        composer.startReplaceGroup(1995304341)
        if (hasProviders) {
            ProviderFilterButton.render(
                androidx.compose.foundation.layout.b.j(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                openProviderDialog,
                composer,
                (dirtyDefaults shr 15) and 0x70
            )
        }
        composer.end(false)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProviderListRecompose(
            index, pages, liveDealer, event, onItemClick, openProviderDialog, providersViewModel1, changed
        )
    }
}
