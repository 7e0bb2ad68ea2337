// Library-internal branches of PromotionDialogContent.invoke, moved here unchanged (not built):
// kind 0 is Compose Scaffold's content-padding body (the window insets turned into PaddingValues),
// any kind other than 0 and 1 is AnimatedContent's per-state item body. Kind 1, the casino
// promotion rollover dialog body, stays in PromotionDialogContent.kt.
package app.ui.compose

import animation.StateTransition
import composable.ComposableBodies
import composable.ComposableBody
import lambdas.ContentLambda
import lambdas.MeasureLambda
import layout.Insets
import layout.InsetsPadding
import layout.PaddingSet
import measure.SubcomposeScope
import node.CapturedValueLambda
import runtime.CompositionMarkers
import runtime.CompositionRecorder
import saveable.SaveableHolder
import transition.ContentSwitchScope
import transition.ExitSpec
import transition.StateMatchLambda
import transition.TargetStateModifier
import transition.TransitionSpecs
import ui.ModifierCompanion

@Suppress("UNCHECKED_CAST")
internal fun PromotionDialogContent.libraryBranch(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as CompositionRecorder
                val changed = (p2 as Number).toInt()
                // When the low two bits of changed equal 2 and the composer may skip, nothing
                // passed in differs, so the previous output is kept and the body is skipped.
                if ((changed and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val conf = scopeHolder as SubcomposeScope
                    val insets = InsetsPadding(stateHolder as Insets, conf)
                    // The top inset applies only when itemList is empty. With any items the
                    // content starts flush at the top.
                    val topPadding: Float = if ((itemList as ArrayList<*>).isEmpty())
                        insets.topPadding()
                    else
                        0f
                    // Here callbackHolder carries an optional Int. A non-null value replaces the
                    // bottom inset with its dp conversion, but only when promotionItem is
                    // non-empty. An empty list or a null value falls back to the inset's bottom.
                    val selectedIndex = callbackHolder as Int?
                    val bottomPadding: Float =
                        if ((promotionItem as ArrayList<*>).isNotEmpty() && selectedIndex != null)
                            conf.toDp(selectedIndex)
                        else
                            insets.bottomPadding()
                    // Start and end are resolved against the layout direction, so in right-to-left
                    // layouts the left and right insets swap.
                    val start = androidx.compose.foundation.layout.b.c(insets, conf.layoutDirection)
                    val end = androidx.compose.foundation.layout.b.b(insets, conf.layoutDirection)
                    val padding = PaddingSet(start, topPadding, end, bottomPadding)
                    (contentSlot as ComposableBody).invoke(padding, composer, 0)
                }
                Unit
            }

            else -> {
                val composer = p1 as CompositionRecorder
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The TransitionSpecs come from applying itemList to the ContentSwitchScope on
                    // the first pass only, and that instance is reused afterwards.
                    var transitionObserver = composer.rememberedValue()
                    val animatedObserver = itemList as Function1<Any?, Any?>
                    val visibilityObserver = promotionItem as ContentSwitchScope
                    if (transitionObserver == CompositionMarkers.EMPTY) {
                        transitionObserver = animatedObserver.invoke(visibilityObserver) as TransitionSpecs
                        composer.updateRememberedValue(transitionObserver)
                    }
                    val transition = transitionObserver as TransitionSpecs
                    val baseTransition = stateHolder as StateTransition
                    // This item is the current target when the transition segment's target state
                    // equals scopeHolder.
                    var skipAnimation: Boolean = baseTransition.segment().targetState() == scopeHolder
                    val skipEnter = composer.changedBoolean(skipAnimation)
                    transitionObserver = composer.rememberedValue()
                    // Recomputed only when that match flips. The target item gets ExitSpec.NONE,
                    // and any other item gets the initialExit of a freshly built spec.
                    if (skipEnter or (transitionObserver == CompositionMarkers.EMPTY)) {
                        transitionObserver =
                            if (baseTransition.segment().targetState() == scopeHolder) ExitSpec.NONE
                            else (animatedObserver.invoke(visibilityObserver) as TransitionSpecs).initialExit
                        composer.updateRememberedValue(transitionObserver)
                    }
                    val enterTransition = transitionObserver as ExitSpec
                    transitionObserver = composer.rememberedValue()
                    val parentState = baseTransition.currentState
                    if (transitionObserver == CompositionMarkers.EMPTY) {
                        // Created once, but its isTarget is reassigned on every pass below, so it
                        // tracks whether scopeHolder matches the current state.
                        transitionObserver = TargetStateModifier(scopeHolder == parentState.value)
                        composer.updateRememberedValue(transitionObserver)
                    }
                    val exitTransition = transitionObserver as TargetStateModifier
                    val fadeInAnimation = transition.targetEnter
                    // The measure lambda is rebuilt only when the TransitionSpecs instance
                    // changes.
                    skipAnimation = composer.changedInstance(transition)
                    transitionObserver = composer.rememberedValue()
                    if (skipAnimation or (transitionObserver == CompositionMarkers.EMPTY)) {
                        transitionObserver = MeasureLambda(transition, 5)
                        composer.updateRememberedValue(transitionObserver)
                    }
                    val animatedEnterTransition = androidx.compose.ui.layout.a_2.b(
                        ModifierCompanion.INSTANCE,
                        transitionObserver as Function3<Any?, Any?, Any?, Any?>
                    )
                    skipAnimation = scopeHolder == parentState.value
                    exitTransition.isTarget.value = skipAnimation
                    val fadeOutAnimation = animatedEnterTransition.then(exitTransition)
                    // The state-match lambda is keyed on the scopeHolder instance, and the lambda
                    // capturing the exit spec is keyed on that spec.
                    skipAnimation = composer.changedInstance(scopeHolder)
                    transitionObserver = composer.rememberedValue()
                    if (skipAnimation or (transitionObserver == CompositionMarkers.EMPTY)) {
                        transitionObserver = StateMatchLambda(scopeHolder, 0)
                        composer.updateRememberedValue(transitionObserver)
                    }
                    val visibilityAction = transitionObserver as Function1<Any?, Any?>
                    val hideAction = composer.changed(enterTransition)
                    transitionObserver = composer.rememberedValue()
                    if (hideAction or (transitionObserver == CompositionMarkers.EMPTY)) {
                        transitionObserver = CapturedValueLambda(enterTransition, 11)
                        composer.updateRememberedValue(transitionObserver)
                    }
                    // The body goes through rememberLambda under a fixed key. It receives
                    // callbackHolder as a SaveableHolder, along with scopeHolder, the scope and
                    // contentSlot.
                    androidx.compose.animation.a_2.a(
                        baseTransition,
                        visibilityAction, fadeOutAnimation, fadeInAnimation,
                        enterTransition, transitionObserver as Function2<Any?, Any?, Any?>,
                        ComposableBodies.rememberLambda(
                            -616195562,
                            ContentLambda(
                                callbackHolder as SaveableHolder, scopeHolder, visibilityObserver,
                                contentSlot as ComposableBody, 1
                            ),
                            composer
                        ),
                        composer, 12582912
                    )
                }
                Unit
            }
        }
}
