/*
 * Holds the arguments of one composable content block in generic slots and, for kind 0, lays out a
 * flippable jackpot card inside a constraint layout. The secondary constructor fixes kind 0 and
 * places each argument in a slot, and invoke casts them back. Invoke creates three references: one
 * for a clickable, rotating box, one for an element placed against that box, and one for a
 * template icon placed against both. The box shows jackpotCardFront or jackpotCard depending on
 * the flip value, and each face is turned by its own AlphaGraphicsLayer. Constraint blocks, the
 * click action and the layers are remembered and rebuilt only when the values they capture change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package jackpot.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.casino.promotion.b
import app.casino.promotion.d
import O.*
import app.casino.jackpot.PairConstraintBlock as PairConstrainBlock
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import cardactions.CardClickAction
import app.text.EventDispatcher
import kotlin.jvm.internal.Lambda
import app.casino.promotion.ConstrainAsBlock as ReferenceConstrainBlock
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.GraphicsLayerScope

// Composable lambdas: kind 0 lays out the flippable jackpot card (kinds 1 and 2: JackpotCardLambdaLibraryCode.kt)
class JackpotCardLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val target: Any?,
    @JvmField val option: Any?,
    @JvmField val callback: Function1<*, *>,
    @JvmField val value: Any?,
    @JvmField val number: Int,
    @JvmField val handler: Any?,
    @JvmField val content: Function<*>
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Slot map for kind 0: tracker to subject, scope to target, change action to option, onClick
     * to callback, card data to value, selectedTemplateId to number, flip state to handler and
     * snack bar to content. The casts in invoke depend on exactly this placement.
     */
    constructor(
        contentTracker: MutableState<*>,
        layoutScope: ConstraintLayoutScope,
        onConstraintsChanged: () -> Unit,
        onClick: (Int) -> Unit,
        expanseJackpotUI: ExpanseJackpotUI,
        selectedTemplateId: Int,
        flipAnimation: State<*>,
        snackBar: EventDispatcher
    ) : this(
        0,
        contentTracker,
        layoutScope,
        onConstraintsChanged,
        onClick,
        expanseJackpotUI,
        selectedTemplateId,
        flipAnimation,
        snackBar
    )

    /**
     * Each branch casts the slots back in the layout of its matching constructor. Kinds 1 and 2
     * (restarts of characterBox and of AnimatedContent) are in JackpotCardLambdaLibraryCode.kt.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Only kind 0 has a branch; for any other kind this invoke returns without composing
        // anything.
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Only the low two bits are tested. A value of 2 with skipping true skips the whole
                // card body.
                val changed = (changedArg as Number).toInt() and 3
                if (changed == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (subject as MutableState<Any?>).value = Unit
                    // The tracker write just above runs every time and, under the neverEqualPolicy
                    // it was created with, always counts as a change.
                    val layoutScope = target as ConstraintLayoutScope
                    layoutScope.d()
                    // Closed after the icon at the end of the branch; every group started in
                    // between is matched before that point.
                    composer.startReplaceGroup(-1510419092)
                    val refs = layoutScope
                    // Three references come from the scope in the order card box, icon, spacer;
                    // the icon is drawn last, but its reference is taken second.
                    val cardRef: ConstrainedLayoutReference = refs.b()
                    val iconRef: ConstrainedLayoutReference = refs.b()
                    val spacerRef: ConstrainedLayoutReference = refs.b()
                    val base = Modifier
                    composer.startReplaceGroup(-464362027)
                    var storedCardConstraints = composer.rememberedValue()
                    val empty: Any = Composer.Empty
                    // centeredConstraints is one shared instance that links top, end, start and
                    // bottom to the parent, so it is stored once and never rebuilt.
                    if (storedCardConstraints === empty) {
                        storedCardConstraints = ChildConstraints.centeredConstraints
                        composer.updateRememberedValue(storedCardConstraints)
                    }
                    val cardConstraints = storedCardConstraints as (ConstrainScope) -> Unit
                    composer.endReplaceGroup()
                    val cardModifier: Modifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.c_2.d(c1.i_2.a(base, cardRef, cardConstraints), 75f),
                        190
                    )
                    composer.startReplaceGroup(-464352442)
                    val onClick = callback
                    // The click action is rebuilt when onClick differs by equals, the card data by
                    // instance or selectedTemplateId by value; otherwise the stored
                    // CardClickAction is reused.
                    val clickChanged = composer.changed(onClick)
                    val ui = value as ExpanseJackpotUI
                    val uiChanged = clickChanged or composer.changedInstance(ui)
                    val selectedTemplateId = number
                    val anyChanged = uiChanged or composer.changed(selectedTemplateId)
                    var storedClick = composer.rememberedValue()
                    if (anyChanged || storedClick === empty) {
                        // It captures selectedTemplateId, onClick and the card data, with 1 as a
                        // fixed argument.
                        storedClick = CardClickAction(selectedTemplateId, onClick, 1, ui)
                        composer.updateRememberedValue(storedClick)
                    }
                    val clickAction = storedClick as () -> Unit
                    composer.endReplaceGroup()
                    val clickableModifier: Modifier =
                        androidx.compose.foundation.a_2.e(cardModifier, false, null, clickAction, 7)
                    composer.startReplaceGroup(-464347437)
                    val flipAnimation = handler as State<*>
                    // The State object itself is compared, not its current value, so the layer
                    // survives every animation frame and reads the value only when it runs.
                    val flipChanged = composer.changed(flipAnimation)
                    var storedFrontLayer = composer.rememberedValue()
                    if (flipChanged || storedFrontLayer === empty) {
                        // Kind 0 sets rotationY to the flip value and cameraDistance to 12 times
                        // density; at a value of 45 the box turns 45 degrees about its vertical
                        // axis.
                        storedFrontLayer = AlphaGraphicsLayer(flipAnimation, 0)
                        composer.updateRememberedValue(storedFrontLayer)
                    }
                    val frontLayer = storedFrontLayer as (GraphicsLayerScope) -> Unit
                    composer.endReplaceGroup()
                    val layeredModifier: Modifier = androidx.compose.ui.graphics.a_2.a(clickableModifier, frontLayer)
                    val boxPolicy: MeasurePolicy = y.m_2.e(Alignment.Center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = composer.materialize(layeredModifier)
                    val nodeFactory = B0.i_2.b
                    // The box node is created when inserting and reused otherwise. endNode after
                    // the faces closes it, so whichever face is composed becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    O.d_2.J(composer, B0.i_2.f, boxPolicy)
                    O.d_2.J(composer, B0.i_2.e, locals)
                    val setCompositeKeyHash = B0.i_2.i
                    // The key hash is written on insert or when the stored one differs, which
                    // skips a redundant write on ordinary recompositions.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        O.m_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    O.d_2.J(composer, B0.i_2.c, materialized)
                    // The front is shown until the card has turned halfway
                    if ((flipAnimation.value as Number).toFloat() < 90.0f) {
                        // Example: as the selection moves onto this card, values from 0 up to just
                        // below 90 keep the front, and from 90 to 180 the back is drawn. Each face
                        // has its own group key, so switching replaces the other face's slots
                        // instead of reusing them.
                        composer.startReplaceGroup(-720084027)
                        jackpotCardFront(ui, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-720000513)
                        composer.startReplaceGroup(-2101430197)
                        val backChanged = composer.changed(flipAnimation)
                        var storedBackLayer = composer.rememberedValue()
                        if (backChanged || storedBackLayer === empty) {
                            // Kind 1 sets only rotationY from the same flip state; unlike the
                            // front layer, it leaves cameraDistance unchanged.
                            storedBackLayer = AlphaGraphicsLayer(flipAnimation, 1)
                            composer.updateRememberedValue(storedBackLayer)
                        }
                        val backLayer = storedBackLayer as (GraphicsLayerScope) -> Unit
                        composer.endReplaceGroup()
                        // Passing 0 as key leaves every parameter slot for jackpotCard to compare
                        // itself; content holds the snack bar dispatcher given to the constructor.
                        jackpotCard(
                            ui,
                            androidx.compose.ui.graphics.a_2.a(base, backLayer),
                            content as EventDispatcher,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    composer.startReplaceGroup(-464323590)
                    // Rebuilt when cardRef differs, since ReferenceConstrainBlock captures it
                    // along with the fixed 26.
                    val cardRefChanged = composer.changed(cardRef)
                    var storedSpacerConstraints = composer.rememberedValue()
                    if (cardRefChanged || storedSpacerConstraints === empty) {
                        storedSpacerConstraints = ReferenceConstrainBlock(cardRef, 26)
                        composer.updateRememberedValue(storedSpacerConstraints)
                    }
                    val spacerConstraints = storedSpacerConstraints as (ConstrainScope) -> Unit
                    composer.endReplaceGroup()
                    // The element at spacerRef has its reference and constraints attached to base
                    // before c_2.j is applied with 3.
                    y.m_2.a(
                        androidx.compose.foundation.layout.c_2.j(c1.i_2.a(base, spacerRef, spacerConstraints), 3),
                        composer,
                        0
                    )
                    val iconBase: Modifier = androidx.compose.foundation.layout.c_2.j(base, 54)
                    composer.startReplaceGroup(-464312272)
                    // The two checks are joined with or, so either reference differing rebuilds
                    // the PairConstrainBlock; its 4 is fixed.
                    val refsChanged = composer.changed(cardRef) or composer.changed(spacerRef)
                    var storedIconConstraints = composer.rememberedValue()
                    if (refsChanged || storedIconConstraints === empty) {
                        storedIconConstraints = PairConstrainBlock(cardRef, spacerRef, 4)
                        composer.updateRememberedValue(storedIconConstraints)
                    }
                    val iconConstraints = storedIconConstraints as (ConstrainScope) -> Unit
                    composer.endReplaceGroup()
                    val iconModifier: Modifier = androidx.compose.foundation.layout.b.j(
                        androidx.compose.foundation.layout.c_2.d(c1.i_2.a(iconBase, iconRef, iconConstraints), 80f),
                        0.0f,
                        0.0f,
                        1.0f,
                        0.0f,
                        11
                    )
                    // Template 6 and any id other than 7 or 8 show the diamond icon, matching the
                    // background choice in jackpotCard.
                    val iconTemplateId = ui.templateId
                    // The icon painter is passed with null as the second argument and with the
                    // constrained iconModifier.
                    je.f_2.b(
                        t0.c_2.B(
                            when (iconTemplateId) {
                                6 -> R.drawable.casino_expanse_diamond_icon
                                7 -> R.drawable.casino_expanse_platinum_icon
                                8 -> R.drawable.casino_expanse_gold_icon
                                else -> R.drawable.casino_expanse_diamond_icon
                            },
                            0,
                            composer
                        ),
                        null,
                        iconModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120
                    )
                    // Closes the replace group opened before the references were created.
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
