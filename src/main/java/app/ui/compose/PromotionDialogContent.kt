/*
 * For kind 1, builds a promotion dialog body inside a constraint layout: a header box with the
 * uppercased promotion name, two translated texts, an icon, an amount line and a row of two
 * buttons. Each child takes its own ref from the shared ConstraintBuilder. It also takes a
 * constraint lambda built from an earlier child's ref, so the children are chained from the header
 * down to the buttons. Constraint lambdas and click wrappers are kept in the composer's remembered
 * slots and rebuilt only when their key changes. Every startReplaceGroup and startReusableNode is
 * closed by a matching end call, in nesting order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.foundation.BorderModifierNodeElement
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import constraint.ConstraintBuilder
import dialog.ConstrainLambda
import font.FontWeights
import graphics.GraphicsDefaults
import graphics.Palette
import graphics.SolidBrush
import image.ImageComposables
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.BoxPolicies
import layout.RowContentScope
import layout.RowPolicies
import localization.Translator
import measure.ContentScales
import node.NodeSetters
import promotion.ButtonContents
import promotion.ClickLambda
import promotion.EmptyConstraints
import app.keyevent.PainterResources
import runtime.CompositionHelpers
import runtime.CompositionMarkers
import runtime.CompositionRecorder
import runtime.MutableValue
import runtime.NodeUpdater
import shape.CornerShapes
import style.TextAlignment
import app.theme.MeridianTextStyles as AppTextStyles
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits
import java.util.Locale

// kind 0: inset padding for the content, kind 1: rollover dialog body, else: animated content item
class PromotionDialogContent(
    @JvmField val stateHolder: Any?,
    @JvmField val scopeHolder: Any?,
    @JvmField val itemList: Any?,
    @JvmField val promotionItem: Any?,
    @JvmField val callbackHolder: Any?,
    @JvmField val contentSlot: Function<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Called with the composer and the change mask. Both arguments are cast without checks, so
     * other argument types throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only kind 1 emits UI here; every other kind returns Unit without touching the composer.
        return when (kind) {
            1 -> {
                val composer = p1 as CompositionRecorder
                val changed = (p2 as Number).toInt()
                // The body is skipped, and its previous output kept, only when the low two bits of
                // the mask equal 2 and the composer allows skipping. For example, changed = 6
                // gives 6 and 3 = 2, so it may skip; changed = 3 gives 3, so it always recomposes.
                if ((changed and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    (stateHolder as MutableValue).value = Unit
                    val itemScope = scopeHolder as ConstraintBuilder
                    // The same ConstraintBuilder instance from scopeHolder serves every pass, so
                    // reset runs before new refs are drawn from it.
                    itemScope.reset()
                    composer.startReplaceGroup(192040906)
                    val configuration = itemScope.createRefs().scope as ConstraintBuilder
                    // The refs are created in a fixed order and map to the children as follows: 1
                    // header, 2 congratulation label, 3 explanation text, 4 amount, 5 icon, 6
                    // button row.
                    val constrainLayoutId = configuration.createRef()
                    val constrainLayoutId2 = configuration.createRef()
                    val constrainLayoutId3 = configuration.createRef()
                    val constrainLayoutId4 = configuration.createRef()
                    val constrainLayoutId5 = configuration.createRef()
                    val constrainLayoutId6 = configuration.createRef()
                    configuration.createRef()
                    // Every child modifier below starts from this same root value.
                    val root = ModifierCompanion.INSTANCE
                    composer.startReplaceGroup(1253122989)
                    // On the first pass the slot holds the EMPTY marker, so EmptyConstraints is
                    // stored. Later passes read it back. No change key is checked, so the stored
                    // value is replaced only when the slot reads EMPTY.
                    var guideline = composer.rememberedValue()
                    if (guideline == CompositionMarkers.EMPTY) {
                        guideline = EmptyConstraints.INSTANCE
                        composer.updateRememberedValue(guideline)
                    }
                    val function1 = guideline as Function1<Any?, Any?>
                    // Closes the replace group opened just above. Each remembered lookup below is
                    // wrapped in its own replace group in the same way.
                    composer.end(false)
                    val headerModifier = androidx.compose.foundation.layout.c_2.c(
                        ConstraintBuilder.constrainAs(root, constrainLayoutId, function1), 1.0f
                    )
                    val color = GraphicsDefaults.color(4279640874L)
                    val headerBox = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.b(
                            headerModifier, color,
                            CornerShapes.roundedCorners(10f, 10f, 0.0f, 0.0f, 12)
                        ),
                        50f
                    )
                    // The box policy, key hash, local map and materialized modifier are captured
                    // before the node starts, because they are pushed onto the node right after it
                    // is created or reused.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.BOX_CONTENT, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, headerBox)
                    val nodeFactory = NodeSetters.CONSTRUCTOR
                    // Opens a reusable node. On an inserting pass a new node is created from
                    // NodeSetters.CONSTRUCTOR; otherwise the existing node is reused with useNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    // The measure policy, local map, key hash and modifier are set in this order
                    // on every pass that reaches here.
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
                    val setLocalMap = NodeSetters.SET_LOCAL_MAP
                    NodeUpdater.set(composer, setLocalMap, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is applied only on insertion or when the remembered hash
                    // differs. A recomposition with an unchanged hash therefore skips
                    // applyKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdater.set(composer, setModifier, materialized)
                    // promotionItem may be null; the safe calls below then yield null instead of
                    // throwing.
                    val item = promotionItem as CasinoPromotionProgressItemUI?
                    val upperCase = (item?.promotionName).toString().uppercase(Locale.ROOT)
                    val textStyle = AppTextStyles.HEADER
                    TextComposable.text(
                        upperCase, null, 0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0,
                        1572864, 65022
                    )
                    // Closes the header node; the text above is its only child.
                    composer.end(true)
                    // Each following child repeats one pattern: build a modifier from root,
                    // remember a ConstrainLambda keyed by an earlier child's ref, then call
                    // constrainAs with the child's own ref.
                    val labelPadding = androidx.compose.foundation.layout.b.j(root, 0.0f, 20f, 0.0f, 0.0f, 13)
                    composer.startReplaceGroup(1253147555)
                    // Kotlin's `or` evaluates both sides, so changed and rememberedValue are each
                    // called on every pass, in the same order, even when the ref has changed.
                    var refChanged = composer.changed(constrainLayoutId)
                    var cached = composer.rememberedValue()
                    if (refChanged or (cached == CompositionMarkers.EMPTY)) {
                        // The label's lambda is built from the header ref with kind 1.
                        cached = ConstrainLambda(constrainLayoutId, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val function12 = cached as Function1<Any?, Any?>
                    composer.end(false)
                    val constrainAs = ConstraintBuilder.constrainAs(labelPadding, constrainLayoutId2, function12)
                    // The label text is looked up by key on every pass and is not remembered.
                    val styleLabel = Translator.translate("congratulation_label")
                    val boldStyle = AppTextStyles.LABEL
                    TextComposable.text(
                        styleLabel, constrainAs, 0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, boldStyle, composer, 0,
                        1572864, 65020
                    )
                    val explanationPadding = androidx.compose.foundation.layout.b.j(root, 0.0f, 20f, 0.0f, 0.0f, 13)
                    composer.startReplaceGroup(1253163088)
                    refChanged = composer.changed(constrainLayoutId2)
                    cached = composer.rememberedValue()
                    if (refChanged or (cached == CompositionMarkers.EMPTY)) {
                        // The explanation text's lambda is built from the label's ref 2 with kind
                        // 2.
                        cached = ConstrainLambda(constrainLayoutId2, 2)
                        composer.updateRememberedValue(cached)
                    }
                    val function13 = cached as Function1<Any?, Any?>
                    composer.end(false)
                    val constrainAs2 = ConstraintBuilder.constrainAs(explanationPadding, constrainLayoutId3, function13)
                    // The constrained modifier is further wrapped by b.h(70f, 0f, 2). The text
                    // also gets a fixed color and a 14 sp size.
                    val padding6 = androidx.compose.foundation.layout.b.h(constrainAs2, 70f, 0.0f, 2)
                    val explanationLabel = Translator.translate("congratulation_explanation_label")
                    val style = TextUnits.sp(14)
                    TextComposable.text(
                        explanationLabel, padding6, GraphicsDefaults.color(4290624957L), style, null,
                        null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 130544
                    )
                    // The icon painter is fetched from the drawable resource through
                    // PainterResources on each pass.
                    val iconRes = PainterResources.painterResource(R.drawable.casino_rollover_dialog_ic, 0, composer)
                    val iconPadding = androidx.compose.foundation.layout.b.j(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.j(root, 70f), 148f
                        ),
                        0.0f, 40f, 0.0f, 0.0f, 13
                    )
                    composer.startReplaceGroup(1253185554)
                    refChanged = composer.changed(constrainLayoutId2)
                    cached = composer.rememberedValue()
                    if (refChanged or (cached == CompositionMarkers.EMPTY)) {
                        // The icon's lambda is built from ref 2 with kind 3 and is attached to the
                        // icon's own ref 5.
                        cached = ConstrainLambda(constrainLayoutId2, 3)
                        composer.updateRememberedValue(cached)
                    }
                    val function14 = cached as Function1<Any?, Any?>
                    composer.end(false)
                    ImageComposables.image(
                        iconRes, null, ConstraintBuilder.constrainAs(iconPadding, constrainLayoutId5, function14),
                        null, ContentScales.FIT, 0.0f, null, composer, 24624, 104
                    )
                    val amountPadding = androidx.compose.foundation.layout.b.j(root, 0.0f, 20f, 0.0f, 0.0f, 13)
                    composer.startReplaceGroup(1253196213)
                    refChanged = composer.changed(constrainLayoutId3)
                    cached = composer.rememberedValue()
                    if (refChanged or (cached == CompositionMarkers.EMPTY)) {
                        // The amount text's lambda is built from the explanation's ref 3 with kind
                        // 4.
                        cached = ConstrainLambda(constrainLayoutId3, 4)
                        composer.updateRememberedValue(cached)
                    }
                    val function15 = cached as Function1<Any?, Any?>
                    composer.end(false)
                    val constrainAs4 = ConstraintBuilder.constrainAs(amountPadding, constrainLayoutId4, function15)
                    val participationReleasedFunds = item?.participationReleasedFunds
                    val currency: CurrencyModel? = item?.currency
                    val alphabeticCode = currency?.alphabeticCode
                    // The string template writes nulls literally. With funds 25.0 and code EUR the
                    // text is "25.0 EUR"; with no item it is "null null".
                    val text = "$participationReleasedFunds $alphabeticCode"
                    val bold2 = FontWeights.BOLD
                    val axSizes = TextUnits.sp(18)
                    TextComposable.text(
                        text, constrainAs4, GraphicsDefaults.color(4279745280L), axSizes, null,
                        bold2, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        null, composer, 200064, 0, 130512
                    )
                    val rowWidth = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
                    composer.startReplaceGroup(1253216513)
                    refChanged = composer.changed(constrainLayoutId4)
                    cached = composer.rememberedValue()
                    if (refChanged or (cached == CompositionMarkers.EMPTY)) {
                        // The button row's lambda is built from the amount's ref 4 with kind 5 and
                        // is attached to ref 6.
                        cached = ConstrainLambda(constrainLayoutId4, 5)
                        composer.updateRememberedValue(cached)
                    }
                    val function16 = cached as Function1<Any?, Any?>
                    composer.end(false)
                    val rowModifier = androidx.compose.foundation.layout.b.j(
                        ConstraintBuilder.constrainAs(rowWidth, constrainLayoutId6, function16),
                        0.0f, 15f, 0.0f, 20f, 5
                    )
                    // This second reusable node is emitted the same way as the header box, but
                    // with a row policy. It reuses nodeFactory and the setters captured for the
                    // header.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.ROW_CONTENT, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
                    NodeUpdater.set(composer, setLocalMap, rowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositionHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, setModifier, rowMaterialized)
                    // The modifiers of both buttons start from RowContentScope.weighted(rowScope,
                    // root), each with its own b.j arguments.
                    val rowScope = RowContentScope.INSTANCE
                    val transparent = Palette.TRANSPARENT
                    // The first button takes transparent colors. The border element is appended
                    // with then after the background, combining a 1f width, a solid brush in a
                    // fixed color and a rounded(4) shape.
                    val outlineColors = ButtonStyles.colors(transparent, 0L, composer, 6, 14)
                    val outlineContentPadding = androidx.compose.foundation.layout.b.a()
                    val outlineBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.b.j(
                            RowContentScope.weighted(rowScope, root), 20f, 20f, 0.0f, 0.0f, 12
                        ),
                        transparent, GraphicsDefaults.RECTANGLE_SHAPE
                    )
                    val borderColor = GraphicsDefaults.color(4281954181L)
                    val borderShape = CornerShapes.rounded(4)
                    val borderBrush = SolidBrush(borderColor)
                    val bordered = outlineBackground.then(BorderModifierNodeElement(1f, borderBrush, borderShape))
                    val outlineModifier = androidx.compose.foundation.layout.c_2.d(bordered, 44f)
                    composer.startReplaceGroup(1293999976)
                    // callbackHolder must be a Function0. Its ClickLambda wrapper with kind 0 is
                    // rebuilt only when composer.changed reports a different callback, so
                    // recompositions with the same callback keep the same click object.
                    val function0 = callbackHolder as Function0<Any?>
                    refChanged = composer.changed(function0)
                    cached = composer.rememberedValue()
                    if (refChanged or (cached == CompositionMarkers.EMPTY)) {
                        cached = ClickLambda(function0, 0)
                        composer.updateRememberedValue(cached)
                    }
                    val function02 = cached as Function0<Any?>
                    composer.end(false)
                    // Both buttons receive the same flag values and differ only in click wrapper,
                    // modifier, colors and content.
                    Buttons.button(
                        function02, outlineModifier, false, null, null, null, null,
                        outlineColors, outlineContentPadding,
                        ButtonContents.OUTLINE_CONTENT, composer, 905994240, 108
                    )
                    // The second button uses a fixed container color and the filled content.
                    val filledColors = ButtonStyles.colors(GraphicsDefaults.color(4294626305L), 0L, composer, 6, 14)
                    val filledContentPadding = androidx.compose.foundation.layout.b.a()
                    val filledModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.b.j(
                                RowContentScope.weighted(rowScope, root), 10f, 20f, 20f, 0.0f, 8
                            ),
                            1.0f
                        ),
                        44f
                    )
                    composer.startReplaceGroup(1294030000)
                    // contentSlot is typed Function<*> but cast to Function0 here, so a function
                    // of another arity throws ClassCastException.
                    val function03 = contentSlot as Function0<Any?>
                    refChanged = composer.changed(function03)
                    cached = composer.rememberedValue()
                    if (refChanged or (cached == CompositionMarkers.EMPTY)) {
                        // Works like the first button's wrapper, but with kind 1 and keyed by
                        // contentSlot.
                        cached = ClickLambda(function03, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val function04 = cached as Function0<Any?>
                    composer.end(false)
                    Buttons.button(
                        function04, filledModifier, false, null, null, null, null,
                        filledColors, filledContentPadding,
                        ButtonContents.FILLED_CONTENT, composer, 905994240, 108
                    )
                    // Closes the row node. The end(false) below then closes replace group
                    // 192040906, opened before the first child, which leaves all groups balanced.
                    composer.end(true)
                    composer.end(false)
                }
                // Kind 1 always returns Unit, whether the body was skipped or emitted.
                Unit
            }
            // kind 0 and the other kinds: library code, moved to PromotionDialogContentLibraryCode.kt.
            else -> Unit
        }
    }
}
