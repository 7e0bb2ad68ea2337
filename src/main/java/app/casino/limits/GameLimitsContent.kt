/*
 * Builds the game details screen inside a constraint layout, as a two-argument lambda invoked with
 * a Composer and a changed mask. When the body is not skipped, invoke writes Unit to
 * invalidationState, takes five references from the constraint scope and emits the image, the bar,
 * the play button and two info rows, each tied to its reference through a remembered constraint
 * lambda. Constraint lambdas and click callbacks live in remembered slots and are rebuilt only
 * when a value they capture reports a change. The two rows are emitted as reusable nodes, each
 * given its policy, locals, key hash and modifier in the same order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.casino.limits

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import O.*
import app.callbacks.CallbackAdapter
import app.casino.components.AnchoredConstraints
import app.casino.gamemodal.GameModalComponents
import app.casino.layout.ReferenceConstraints
import app.casino.model.GameDetailModel
import app.casino.state.GameLimitsState
import app.config.AppConfig
import app.localization.Translations
import j0.v_2
import java.util.Locale
import kotlin.jvm.internal.Lambda
import y.S_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

// Content of the game details layout: the game image, a bar shown while showLimits is set,
// the play button and two rows with the min bet / lines and max bet / studio values.
class GameLimitsContent(
    @JvmField val invalidationState: MutableState<Unit>,
    @JvmField val constraintScope: c1.i_2,
    @JvmField val callback: Function0<Any?>,
    @JvmField val game: GameDetailModel,
    @JvmField val showLimits: Boolean,
    @JvmField val onLimitChange: Function1<Any?, Any?>,
    @JvmField val limitsState: GameLimitsState,
    @JvmField val enabled: Boolean,
    @JvmField val onPlayClick: Function0<Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The low two bits of changedArg are compared with 2; if they match and composer.skipping is true,
     * composer.skipToGroupEnd() runs and the layout is not rebuilt.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // For example, a changedArg of 6 gives 6 and 3 = 2, so a skipping composer skips the body;
        // 7 gives 3 and always rebuilds.
        val changed = (changedArg as Number).toInt() and 3
        val unit = Unit
        if (changed == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The write happens only on the rebuild path, before any child is emitted; a skipped
            // call leaves invalidationState untouched.
            invalidationState.value = unit
            val scope = constraintScope
            scope.d()
            // Every startReplaceGroup(...) in this method is closed by an endReplaceGroup(), and each startReusableNode() by an endNode().
            // Removing or reordering one call unbalances every later pair.
            composer.startReplaceGroup(-760186188)
            // The cast throws ClassCastException if c().e is not a c1.i_2. Five b() calls follow
            // in a fixed order: imageRef anchors the bar, the button and the first row, limitsRef
            // and imageRef feed the button, and firstRowRef anchors the second row.
            val refs = scope.c().e as c1.i_2
            val imageRef = refs.b()
            val buttonRef = refs.b()
            val limitsRef = refs.b()
            val firstRowRef = refs.b()
            val secondRowRef = refs.b()
            val modifier = Modifier
            composer.startReplaceGroup(-1964183750)
            // This slot has no change key: ParentConstraints is a singleton with nothing captured,
            // so it is stored once while the slot is Composer.Empty and reused on every later
            // pass.
            var imageConstraints = composer.rememberedValue()
            val empty = Composer.Empty
            if (imageConstraints === empty) {
                imageConstraints = ParentConstraints
                composer.updateRememberedValue(imageConstraints)
            }
            composer.endReplaceGroup()
            // Each child modifier is built the same way, by passing a base modifier, the child's
            // reference and its remembered constraint lambda to c1.i_2.a.
            val imageModifier = c1.i_2.a(modifier, imageRef, imageConstraints as Function1<Any?, Any?>)
            val game = this.game
            GameHeader.GameImage(imageModifier, game, composer, 0)
            // This group is opened and closed whether or not showLimits is set, so while the bar
            // is hidden its remembered slots are simply absent from the group.
            composer.startReplaceGroup(-1964177526)
            val showLimits = this.showLimits
            val limitsState = this.limitsState
            val onLimitChange = this.onLimitChange
            if (showLimits) {
                val barPadding = androidx.compose.foundation.layout.b.j(modifier, 0f, 0f, 0f, 10f, 7)
                composer.startReplaceGroup(-1964172803)
                val imageChanged = composer.changed(imageRef)
                var limitsConstraints = composer.rememberedValue()
                // The bar constraints are rebuilt when composer.changed(imageRef) is true or the slot is
                // empty.
                if (imageChanged || limitsConstraints === empty) {
                    // Built from imageRef with 6; the first row uses imageRef with 7 and the
                    // second row uses firstRowRef with 8.
                    limitsConstraints = ReferenceConstraints(imageRef, 6)
                    composer.updateRememberedValue(limitsConstraints)
                }
                composer.endReplaceGroup()
                val limitsModifier = c1.i_2.a(barPadding, limitsRef, limitsConstraints as Function1<Any?, Any?>)
                val barColor = v_2.e
                composer.startReplaceGroup(-1964168189)
                // Bitwise or instead of || makes all three checks run every time; each changed
                // call reads and updates its own slot, so short-circuiting would shift the slots
                // read after it.
                val barChanged = composer.changed(onLimitChange) or composer.changedInstance(game) or composer.changedInstance(limitsState)
                var onBarClick = composer.rememberedValue()
                if (barChanged || onBarClick === empty) {
                    // Built with a last argument of 0; the button's action uses the same captures
                    // with 1, and the two are cached in separate slots.
                    onBarClick = GameLimitsAction(onLimitChange, game, limitsState, 0)
                    composer.updateRememberedValue(onBarClick)
                }
                composer.endReplaceGroup()
                GameModalComponents.InfoBar(limitsModifier, barColor, onBarClick as Function0<Any?>, 0L, composer, 48)
            }
            composer.endReplaceGroup()
            val bottomPadding = 5f
            val sidePadding = 10f
            val buttonPadding = androidx.compose.foundation.layout.b.j(modifier, sidePadding, 0f, sidePadding, bottomPadding, 2)
            composer.startReplaceGroup(-1964147838)
            // Keyed on showLimits as well as both references, so toggling the bar rebuilds the
            // button's constraints even when imageRef and limitsRef stay the same.
            val buttonChanged = composer.changed(showLimits) or composer.changed(limitsRef) or composer.changed(imageRef)
            var buttonConstraints = composer.rememberedValue()
            if (buttonChanged || buttonConstraints === empty) {
                // limitsRef gets constraints of its own only in the showLimits branch;
                // AnchoredConstraints is given showLimits together with both references.
                buttonConstraints = AnchoredConstraints(showLimits, limitsRef, imageRef, 1)
                composer.updateRememberedValue(buttonConstraints)
            }
            composer.endReplaceGroup()
            val buttonModifier = c1.i_2.a(buttonPadding, buttonRef, buttonConstraints as Function1<Any?, Any?>)
            composer.startReplaceGroup(-1964141998)
            // Same three keys as the bar's callback but a separate slot, so this instance is
            // rebuilt independently of the bar's.
            val actionChanged = composer.changed(onLimitChange) or composer.changedInstance(game) or composer.changedInstance(limitsState)
            var onButtonAction = composer.rememberedValue()
            if (actionChanged || onButtonAction === empty) {
                onButtonAction = GameLimitsAction(onLimitChange, game, limitsState, 1)
                composer.updateRememberedValue(onButtonAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1964126647)
            val onPlayClick = this.onPlayClick
            val playChanged = composer.changed(onPlayClick)
            var onPlay = composer.rememberedValue()
            if (playChanged || onPlay === empty) {
                // Keyed only on onPlayClick; the CallbackAdapter built with 5 is reused until a
                // different onPlayClick arrives.
                onPlay = CallbackAdapter(onPlayClick, 5)
                composer.updateRememberedValue(onPlay)
            }
            composer.endReplaceGroup()
            // enabled is passed straight through rather than remembered; onButtonAction goes in as
            // a Function0 and onPlay as a Function1.
            GameModalComponents.PlayableButton(
                buttonModifier,
                enabled,
                onButtonAction as Function0<Any?>,
                onPlay as Function1<Any?, Any?>,
                0L,
                composer,
                0
            )
            composer.startReplaceGroup(-1964121966)
            val firstRowAnchorChanged = composer.changed(imageRef)
            var firstRowConstraints = composer.rememberedValue()
            if (firstRowAnchorChanged || firstRowConstraints === empty) {
                firstRowConstraints = ReferenceConstraints(imageRef, 7)
                composer.updateRememberedValue(firstRowConstraints)
            }
            composer.endReplaceGroup()
            val firstRowWidth = androidx.compose.foundation.layout.c_2.c(
                c1.i_2.a(modifier, firstRowRef, firstRowConstraints as Function1<Any?, Any?>),
                1f
            )
            // rowPadding is shared by both rows; in the later padding call the first row gets 25f
            // where the second reuses bottomPadding, 5f.
            val rowPadding = 20f
            val firstRowModifier = androidx.compose.foundation.layout.b.j(
                androidx.compose.foundation.layout.b.h(firstRowWidth, rowPadding, 0f, 2),
                0f, 25f, 0f, 0f, 13
            )
            // The same arrangement and alignment are given to S_2.a once per row, so each row gets
            // its own policy value.
            val arrangement = Arrangement.SpaceEvenly
            val alignment = Alignment.Top
            val firstRowPolicy = S_2.a(arrangement, alignment, composer, 6)
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode and written into the node only after it is created or reused.
            val firstKeyHash = composer.compoundKeyHash
            val firstLocals = composer.currentCompositionLocalMap
            val firstMaterialized = composer.materialize(firstRowModifier)
            val nodeFactory = B0.i_2.b
            composer.startReusableNode()
            // While inserting, a new node comes from nodeFactory; otherwise useNode reuses the
            // node already in the slot table.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = B0.i_2.f
            O.d_2.J(composer, setPolicy, firstRowPolicy)
            val setLocals = B0.i_2.e
            O.d_2.J(composer, setLocals, firstLocals)
            val setKeyHash = B0.i_2.i
            // The key hash is written when composer.inserting is set or the stored slot differs. An
            // unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != firstKeyHash) {
                O.m_2.n(firstKeyHash, composer, firstKeyHash, setKeyHash)
            }
            val setModifier = B0.i_2.c
            O.d_2.J(composer, setModifier, firstMaterialized)
            val rowScope = y.rowScope
            val minLabel = Translations.get("casino_game_min")
            val minBet = game.minBet
            // A null minBet is shown as 0.
            val minValue: Number = minBet ?: 0
            val currency = AppConfig.currency
            val locale = Locale.ROOT
            // Locale.ROOT keeps the uppercase check independent of the device language, so "eur"
            // or "Eur" becomes the euro sign; any other code, such as "USD", is shown unchanged.
            val minCurrency = if (currency.uppercase(locale) == "EUR") "\u20ac" else currency
            val textColor = v_2.e
            GameModalComponents.GameInfoRow(minLabel, minValue, minCurrency, textColor, composer, 3072)
            y.c_2.b(composer, with(rowScope) { modifier.weight(1f) })
            val linesLabel = Translations.get("casino_game_lines")
            val lines = game.lines
            // Lines carry no currency, and a null value is shown as 0.
            GameModalComponents.GameInfoRow(linesLabel, lines ?: 0, null, textColor, composer, 3456)
            // Closes the first row's node; the second row's remembered constraints and node follow
            // as its siblings.
            composer.endNode()
            composer.startReplaceGroup(-1964096781)
            // Keyed on firstRowRef rather than imageRef, so the second row's constraints are
            // rebuilt when the first row's reference changes.
            val secondRowAnchorChanged = composer.changed(firstRowRef)
            var secondRowConstraints = composer.rememberedValue()
            if (secondRowAnchorChanged || secondRowConstraints === empty) {
                secondRowConstraints = ReferenceConstraints(firstRowRef, 8)
                composer.updateRememberedValue(secondRowConstraints)
            }
            composer.endReplaceGroup()
            val secondRowModifier = androidx.compose.foundation.layout.b.j(
                androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.c_2.c(
                        c1.i_2.a(modifier, secondRowRef, secondRowConstraints as Function1<Any?, Any?>),
                        1f
                    ),
                    rowPadding, 0f, 2
                ),
                0f, bottomPadding, 0f, 0f, 13
            )
            val secondRowPolicy = S_2.a(arrangement, alignment, composer, 6)
            val secondKeyHash = composer.compoundKeyHash
            val secondLocals = composer.currentCompositionLocalMap
            val secondMaterialized = composer.materialize(secondRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            O.d_2.J(composer, setPolicy, secondRowPolicy)
            O.d_2.J(composer, setLocals, secondLocals)
            if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                O.m_2.n(secondKeyHash, composer, secondKeyHash, setKeyHash)
            }
            O.d_2.J(composer, setModifier, secondMaterialized)
            val maxLabel = Translations.get("casino_game_max")
            val maxBet = game.maxBet
            val maxValue: Number = maxBet ?: 0
            // AppConfig.currency is read again here and mapped inline with the same
            // case-insensitive EUR check used for the min bet.
            val maxCurrency = AppConfig.currency
            GameModalComponents.GameInfoRow(
                maxLabel,
                maxValue,
                if (maxCurrency.uppercase(locale) == "EUR") "\u20ac" else maxCurrency,
                textColor,
                composer,
                3072
            )
            y.c_2.b(composer, with(rowScope) { modifier.weight(1f) })
            val studioLabel = Translations.get("casino_game_studio")
            val studio = game.studio
            // A null studio falls back to 0, with no currency.
            GameModalComponents.GameInfoRow(studioLabel, studio ?: 0, null, textColor, composer, 3456)
            composer.endNode()
            // This closes the group opened by startReplaceGroup(-760186188) at the top of the else branch.
            composer.endReplaceGroup()
        }
        // Unit is returned on both the skip and rebuild paths.
        return unit
    }
}
