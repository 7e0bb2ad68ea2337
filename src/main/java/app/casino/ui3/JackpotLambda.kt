/*
 * Renders one of four layouts inside a Compose ConstraintLayout: a game image card with an
 * optional promotion badge, two jackpot summaries built from text rows placed around shared
 * anchors, or a grid of up to fifteen casino games. JackpotLambda is the content function the
 * layout calls with a Composer and a changed mask. invoke picks the layout from caseIndex and
 * casts data and content to the types that layout needs. Every branch runs the same steps in the
 * same order: skip check, state write, scope reset, fresh references, then children, each placed
 * by a remembered constraint block keyed on the references it reads.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.casino.ui3

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.casino.ui3.ParentConstraintLambda
import app.casino.expanse.templateColor
import casino.model.CasinoGame
import app.casino.jackpot.JackpotConstraints
import app.casino.jackpot.PairConstraintBlock
import app.casino.promotion.ConstrainAsBlock as ConstraintBlock
import app.casino.ui3.ImageRequestBuilder
import app.casino.ui3.CasinoImages as ImageComposable
import app.text.EventDispatcher
import app.theme.MeridianTextStyles
import app.ui.compose.CasinoText
import app.casino.ui3.JackpotPainterIcon
import app.casino.ui3.BoxLayoutPolicy
import app.keyevent.PainterResources
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import casino.games.ConstraintAlignment
import casino.games.GameList
import casino.grid.GameRowConstraint
import java.util.Locale

// Content of a ConstraintLayout: caseIndex 0 = game card with promo icon, 1 = Amusnet jackpot,
// 2 = Expanse jackpot, anything else = grid of casino games.
class JackpotLambda(
    private val stateHolder: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val callback: Function0<Unit>,
    private val data: Any?,
    private val content: Any?,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Reads data and content differently for each case. Case 0 takes a nullable image String and a
     * CasinoGameUI. Cases 1 and 2 take an AmusnetJackpotUI or an ExpanseJackpotUI, each with an
     * EventDispatcher. Any other value takes a List<CasinoGame> and a (CasinoGame) -> Unit. A pair
     * of the wrong types fails with ClassCastException at the first cast that is reached. Case 0
     * casts content only when the image string is non-empty, so a wrong content type can go
     * unnoticed there.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Renders unless the low two bits of changed are exactly 2 while the composer is
                // skipping. For example, changed = 2 gives (2 and 3) xor 2 = 0, so a skipping
                // composer goes to skipToGroupEnd and keeps the earlier content. changed = 3 gives
                // 1, which is non-zero, so the body always runs.
                if (((changed and 0x3) xor 0x2) != 0 || !composer.skipping) {
                    // The state write comes first on every rendering pass, before the scope is
                    // reset. The other branches and renderExpanseJackpot repeat these two steps in
                    // the same order.
                    stateHolder.value = Unit
                    // reset returns the scope to a fresh state, so createRefs below hands out the
                    // same references on each pass instead of adding new ones.
                    layoutScope.reset()
                    // Group keys are fixed integers. Every startReplaceableGroup here is matched
                    // by an endReplaceableGroup on the same code path, and that pairing must
                    // survive any edit, or the composer's slot table falls out of step.
                    composer.startReplaceableGroup(195456321)
                    with(layoutScope) {
                        // Two references: ref0 holds the image card and ref1 holds the promotion
                        // badge, which is placed from ref0.
                        val (ref0, ref1) = createRefs()
                        // The Android Context comes from the LocalContext composition local, read
                        // through the composer, and is handed to the image request builder.
                        val ctx = composer.consume(LocalContext) as Context
                        // data may be null here. The builder receives it as it is, and the
                        // promotion check below treats null the same as an empty string.
                        val game = data as String?
                        val gameBuilder = ImageRequestBuilder(ctx)
                        gameBuilder.data = game
                        // The order is: set data, call applyDefaults, then build. build yields the
                        // path that is handed to GameImage.
                        gameBuilder.applyDefaults()
                        val path = gameBuilder.build()
                        val contentScale = ContentScale.Crop
                        // The card has a fixed size of 180 by 260 dp. clip comes after the size
                        // modifiers, so the 8 dp rounded corners apply to that box.
                        val cardModifier = Modifier.height(260.dp).width(180.dp).clip(RoundedCornerShape(8.dp))
                        composer.startReplaceableGroup(-547867085)
                        // Remembered without a key. The first composition finds Composer.Empty and
                        // stores ConstrainNothing.INSTANCE, and every later pass reuses the stored
                        // value without rebuilding it.
                        var ctor = composer.rememberedValue()
                        if (ctor == Composer.Empty) {
                            ctor = ConstrainNothing.INSTANCE
                            composer.updateRememberedValue(ctor)
                        }
                        composer.endReplaceableGroup()
                        // The image card is placed at ref0. ContentScale.Crop scales the image to
                        // cover the whole 180 by 260 box and cuts off whatever overflows it.
                        ImageComposable.GameImage(
                            path,
                            cardModifier.constrainAs(ref0, ctor as (ConstrainScope) -> Unit),
                            null,
                            null,
                            null,
                            contentScale,
                            0.0f,
                            null,
                            0,
                            composer,
                            1572912,
                        )
                        // This group opens whether or not the badge is shown. That way the
                        // composer finds the same group at this spot when the promotion flag or
                        // the image changes between passes.
                        composer.startReplaceableGroup(-547862152)
                        // The && chain short-circuits, so content is cast to CasinoGameUI only
                        // when game is non-empty. == true turns a null isIncludedInPromotion into
                        // false. For example, game = null gives false without touching content,
                        // and a non-empty game whose isIncludedInPromotion is null also gives
                        // false.
                        val promoOverlaysEnabled =
                            game != null && game.length > 0 &&
                                (content as CasinoGameUI).isIncludedInPromotion == true
                        if (promoOverlaysEnabled) {
                            // The painter for the promotion icon is loaded only on passes where
                            // the badge is shown.
                            val painter = PainterResources.painterFor(R.drawable.ic_casino_promo_icon, 0, composer)
                            composer.startReplaceableGroup(-547853939)
                            // changed(ref0) is called on every pass through this branch, before
                            // the remembered value is read. If ref0 differs from the last pass,
                            // ConstraintBlock(ref0, 13) is rebuilt; on the first pass,
                            // Composer.Empty triggers the rebuild instead.
                            val b = composer.changed(ref0)
                            var value = composer.rememberedValue()
                            if (b || value == Composer.Empty) {
                                value = ConstraintBlock(ref0, 13)
                                composer.updateRememberedValue(value)
                            }
                            composer.endReplaceableGroup()
                            // The badge sits at ref1 through a block built from ref0, so it
                            // follows the card. It then gets a 5 dp inset at the top and end.
                            val promoModifier = Modifier
                                .constrainAs(ref1, value as (ConstrainScope) -> Unit)
                                .padding(top = 5.dp, end = 5.dp)
                            // The badge is drawn 22 by 22 dp inside the padded, constrained
                            // modifier.
                            JackpotPainterIcon(painter, null, promoModifier.height(22.dp).width(22.dp), null, null, 0.0f, null, composer, 48, 120)
                        }
                        composer.endReplaceableGroup()
                    }
                    // Closes the group opened before with(layoutScope).
                    composer.endReplaceableGroup()
                } else {
                    // Skipping leaves every child from the last pass in place and moves the
                    // composer past this group.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Same skip rule as case 0.
                if (((changed and 0x3) xor 0x2) != 0 || !composer.skipping) {
                    stateHolder.value = Unit
                    layoutScope.reset()
                    composer.startReplaceableGroup(1000661836)
                    with(layoutScope) {
                        // Nine references. ref0 and ref1 hold the wins level and its label, and
                        // ref2 holds the divider. ref3 to ref5 hold the largest-win label, date
                        // and amount, and ref6 to ref8 hold the latest-win label, date and amount.
                        val (ref0, ref1, ref2, ref3, ref4, ref5, ref6, ref7, ref8) = createRefs()
                        val jackpot = data as AmusnetJackpotUI
                        // winsLevel is shown as its toString text.
                        val winsLabel = jackpot.winsLevel.toString()
                        val primaryText = MeridianTextStyles.headlineMedium
                        val baseModifier: Modifier = Modifier
                        composer.startReplaceableGroup(1140666319)
                        // JackpotConstraints.winsLevel reads no reference, so it is stored once
                        // and never rebuilt.
                        var value = composer.rememberedValue()
                        if (value == Composer.Empty) {
                            value = JackpotConstraints.winsLevel
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        CasinoText(
                            winsLabel,
                            baseModifier.constrainAs(ref0, value as (ConstrainScope) -> Unit).padding(end = 5.dp),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            primaryText, composer, 0, 1572864, 65532,
                        )
                        // content must be an EventDispatcher here. Invoking it with a string
                        // resource id yields the label, which is cast to String, so any other
                        // result throws ClassCastException.
                        val dispatcher = content as EventDispatcher
                        val winnersLabel = dispatcher.invoke(R.string.number_of_winners) as String
                        val mutedText = MeridianTextStyles.mutedText
                        composer.startReplaceableGroup(1140677495)
                        // The winners label's block is built from ref0 and rebuilt when ref0
                        // changes, which keeps the label tied to the wins level.
                        var b = composer.changed(ref0)
                        value = composer.rememberedValue()
                        if (b || value == Composer.Empty) {
                            value = ConstraintBlock(ref0, 23)
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        CasinoText(
                            winnersLabel,
                            baseModifier.constrainAs(ref1, value as (ConstrainScope) -> Unit).padding(end = 2.dp),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            mutedText, composer, 0, 1572864, 65532,
                        )
                        composer.startReplaceableGroup(1140686167)
                        value = composer.rememberedValue()
                        // The divider block reads no reference, so like the wins-level block it is
                        // remembered once.
                        if (value == Composer.Empty) {
                            value = JackpotConstraints.divider
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        // The divider is a 1 dp wide box at ref2. The blocks for ref3 to ref8 all
                        // read ref2, so both win columns are placed against this one line.
                        BoxLayoutPolicy.render(baseModifier.constrainAs(ref2, value as (ConstrainScope) -> Unit).width(1.dp), composer, 0)
                        // The largest-win column starts with this label at ref3, placed from the
                        // divider alone.
                        val largestWinLabel = dispatcher.invoke(R.string.largest_jackpot) as String
                        composer.startReplaceableGroup(1140704201)
                        b = composer.changed(ref2)
                        value = composer.rememberedValue()
                        if (b || value == Composer.Empty) {
                            value = ConstraintBlock(ref2, 24)
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        CasinoText(
                            largestWinLabel,
                            baseModifier.constrainAs(ref3, value as (ConstrainScope) -> Unit).padding(top = 17.dp),
                            0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 2, false, 1, 0, null,
                            mutedText, composer, 0, 1575984, 54780,
                        )
                        val largestWinDate = jackpot.largestWinDateLevel
                        composer.startReplaceableGroup(1140718828)
                        // Uses or, not ||, so both changed calls run on every pass. Each call
                        // keeps its own slot in the composer; a short-circuit would skip the
                        // second call whenever ref3 changed and shift every slot that follows.
                        b = composer.changed(ref3) or composer.changed(ref2)
                        value = composer.rememberedValue()
                        if (b || value == Composer.Empty) {
                            // The date at ref4 is placed from the label at ref3 and the divider at
                            // ref2.
                            value = PairConstraintBlock(ref3, ref2, 0)
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        CasinoText(
                            largestWinDate,
                            baseModifier.constrainAs(ref4, value as (ConstrainScope) -> Unit),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            primaryText, composer, 0, 1572864, 65532,
                        )
                        val largestWinAmount = jackpot.largestWinLevel
                        // Amounts use highlightText, labels use mutedText, and dates use
                        // headlineMedium, the same style as the wins level.
                        val highlightText = MeridianTextStyles.highlightText
                        composer.startReplaceableGroup(1140733155)
                        b = composer.changed(ref4) or composer.changed(ref2)
                        value = composer.rememberedValue()
                        if (b || value == Composer.Empty) {
                            // The amount at ref5 chains from the date at ref4 and from the
                            // divider.
                            value = PairConstraintBlock(ref4, ref2, 1)
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        CasinoText(
                            largestWinAmount,
                            baseModifier.constrainAs(ref5, value as (ConstrainScope) -> Unit),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            highlightText, composer, 0, 1575984, 55292,
                        )
                        // The latest-win column repeats the largest-win column: the label at ref6
                        // is placed from the divider, the date at ref7 and the amount at ref8
                        // chain from it.
                        val latestWinLabel = dispatcher.invoke(R.string.latest_jackpot) as String
                        composer.startReplaceableGroup(1140751109)
                        b = composer.changed(ref2)
                        value = composer.rememberedValue()
                        if (b || value == Composer.Empty) {
                            value = ConstraintBlock(ref2, 25)
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        CasinoText(
                            latestWinLabel,
                            baseModifier.constrainAs(ref6, value as (ConstrainScope) -> Unit).padding(top = 17.dp),
                            0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 2, false, 1, 0, null,
                            mutedText, composer, 0, 1575984, 54780,
                        )
                        val latestWinDate = jackpot.lastWinDateLevel
                        composer.startReplaceableGroup(1140765479)
                        // Both changed calls run for the same slot reason as in the largest-win
                        // column.
                        b = composer.changed(ref6) or composer.changed(ref2)
                        value = composer.rememberedValue()
                        if (b || value == Composer.Empty) {
                            value = PairConstraintBlock(ref6, ref2, 2)
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        CasinoText(
                            latestWinDate,
                            baseModifier.constrainAs(ref7, value as (ConstrainScope) -> Unit),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            primaryText, composer, 0, 1572864, 65532,
                        )
                        val latestWinAmount = jackpot.lastWinLevel
                        composer.startReplaceableGroup(1140779518)
                        b = composer.changed(ref7) or composer.changed(ref2)
                        value = composer.rememberedValue()
                        if (b || value == Composer.Empty) {
                            // The last block reads ref7 and ref2, closing the chain label, then
                            // date, then amount.
                            value = PairConstraintBlock(ref7, ref2, 3)
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        CasinoText(
                            latestWinAmount,
                            baseModifier.constrainAs(ref8, value as (ConstrainScope) -> Unit),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            highlightText, composer, 0, 1575984, 55292,
                        )
                    }
                    // Closes the group that holds all nine case 1 children.
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 2 runs in its own method, with the same skip rule written the other way round.
            2 -> renderExpanseJackpot(composer, changed)
            else -> {
                // Grid branch, with the same skip rule as the other cases.
                if (((changed and 0x3) xor 0x2) != 0 || !composer.skipping) {
                    stateHolder.value = Unit
                    layoutScope.reset()
                    composer.startReplaceableGroup(-504095624)
                    with(layoutScope) {
                        // Two createRefs calls give eight and then seven references, ref0 to
                        // ref14, one per game slot. Indexes past 14 are never read, so a longer
                        // list shows only its first fifteen games.
                        val (ref0, ref1, ref2, ref3, ref4, ref5, ref6, ref7) = createRefs()
                        val (ref8, ref9, ref10, ref11, ref12, ref13, ref14) = createRefs()
                        val rowModifier: Modifier = Modifier
                        composer.startReplaceableGroup(260834317)
                        var value = composer.rememberedValue()
                        if (value == Composer.Empty) {
                            // TopBottomBand is stored once for the first tile and never rebuilt.
                            value = ConstraintAlignment.TopBottomBand
                            composer.updateRememberedValue(value)
                        }
                        composer.endReplaceableGroup()
                        // The first tile is placed at ref0 and takes the full width.
                        val firstModifier = rowModifier.constrainAs(ref0, value as (ConstrainScope) -> Unit).fillMaxWidth(1.0f)
                        // games.get(0) is read with no size check, so an empty list throws
                        // IndexOutOfBoundsException. Every later index is guarded by a games.size
                        // test.
                        val games = data as List<CasinoGame>
                        // The first game uses the DYNAMIC_BIG type with the dynamic_big_height
                        // dimension. content is passed to every GameList as its (CasinoGame) ->
                        // Unit argument.
                        GameList(
                            firstModifier,
                            R.dimen.dynamic_big_height,
                            "DYNAMIC_BIG",
                            games.get(0),
                            content as (CasinoGame) -> Unit,
                            composer,
                            384,
                        )
                        // Each optional tile sits in an outer group that opens whatever the list
                        // size. A list that grows or shrinks between passes therefore leaves the
                        // groups after it in the same place.
                        composer.startReplaceableGroup(260844729)
                        // Example: with 4 games, the tests for indexes 1, 2 and 3 pass and the
                        // rest fail. The result is the big tile, two half-width thumbnails and one
                        // LANDSCAPE tile.
                        if (games.size > 1) {
                            composer.startReplaceableGroup(260849025)
                            val b = composer.changed(ref0)
                            var ctor3 = composer.rememberedValue()
                            if (b || ctor3 == Composer.Empty) {
                                // Tile 1 is anchored to the big tile at ref0 and takes half the
                                // width. Its 10 dp end padding separates it from tile 2.
                                ctor3 = GameRowConstraint(ref0, 12)
                                composer.updateRememberedValue(ctor3)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref1, ctor3 as (ConstrainScope) -> Unit).padding(end = 10.dp).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(1),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(260862590)
                        if (games.size > 2) {
                            composer.startReplaceableGroup(260866963)
                            val b2 = composer.changed(ref0) or composer.changed(ref1)
                            var ctor4 = composer.rememberedValue()
                            if (b2 || ctor4 == Composer.Empty) {
                                // Tile 2 reads both ref0 and ref1, pairing it with tile 1. Both
                                // changed calls run on every pass because or does not
                                // short-circuit.
                                ctor4 = PairConstraintBlock(ref0, ref1, 17)
                                composer.updateRememberedValue(ctor4)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref2, ctor4 as (ConstrainScope) -> Unit).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(2),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(260880595)
                        if (games.size > 3) {
                            composer.startReplaceableGroup(260885008)
                            val b3 = composer.changed(ref1)
                            var ctor5 = composer.rememberedValue()
                            if (b3 || ctor5 == Composer.Empty) {
                                // Tile 3 is anchored to ref1 alone and spans the full width as the
                                // LANDSCAPE tile.
                                ctor5 = GameRowConstraint(ref1, 13)
                                composer.updateRememberedValue(ctor5)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref3, ctor5 as (ConstrainScope) -> Unit).fillMaxWidth(1.0f),
                                R.dimen.default_height,
                                "LANDSCAPE",
                                games.get(3),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(260898264)
                        if (games.size > 4) {
                            composer.startReplaceableGroup(260902591)
                            val b4 = composer.changed(ref3)
                            var ctor6 = composer.rememberedValue()
                            if (b4 || ctor6 == Composer.Empty) {
                                // Tiles 4 to 9 come in pairs. The first tile of each pair takes
                                // half the width with 10 dp end padding and is anchored to the
                                // tile before it. Its partner takes the other half and is placed
                                // from both.
                                ctor6 = GameRowConstraint(ref3, 14)
                                composer.updateRememberedValue(ctor6)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref4, ctor6 as (ConstrainScope) -> Unit).padding(end = 10.dp).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(4),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(260916093)
                        if (games.size > 5) {
                            composer.startReplaceableGroup(260920466)
                            val b5 = composer.changed(ref3) or composer.changed(ref4)
                            var ctor7 = composer.rememberedValue()
                            if (b5 || ctor7 == Composer.Empty) {
                                ctor7 = PairConstraintBlock(ref3, ref4, 18)
                                composer.updateRememberedValue(ctor7)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref5, ctor7 as (ConstrainScope) -> Unit).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(5),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(260934071)
                        if (games.size > 6) {
                            composer.startReplaceableGroup(260938398)
                            val b6 = composer.changed(ref5)
                            var ctor8 = composer.rememberedValue()
                            if (b6 || ctor8 == Composer.Empty) {
                                // Tile 6 starts its pair from tile 5 at ref5.
                                ctor8 = GameRowConstraint(ref5, 15)
                                composer.updateRememberedValue(ctor8)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref6, ctor8 as (ConstrainScope) -> Unit).padding(end = 10.dp).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(6),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(260951868)
                        if (games.size > 7) {
                            composer.startReplaceableGroup(260956241)
                            val b7 = composer.changed(ref5) or composer.changed(ref6)
                            var ctor9 = composer.rememberedValue()
                            if (b7 || ctor9 == Composer.Empty) {
                                ctor9 = PairConstraintBlock(ref5, ref6, 19)
                                composer.updateRememberedValue(ctor9)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref7, ctor9 as (ConstrainScope) -> Unit).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(7),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(260969815)
                        if (games.size > 8) {
                            composer.startReplaceableGroup(260974142)
                            val b8 = composer.changed(ref7)
                            var ctor10 = composer.rememberedValue()
                            if (b8 || ctor10 == Composer.Empty) {
                                // Tile 8 starts its pair from tile 7 at ref7.
                                ctor10 = GameRowConstraint(ref7, 16)
                                composer.updateRememberedValue(ctor10)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref8, ctor10 as (ConstrainScope) -> Unit).padding(end = 10.dp).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(8),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(260987612)
                        if (games.size > 9) {
                            composer.startReplaceableGroup(260991985)
                            val b9 = composer.changed(ref7) or composer.changed(ref8)
                            var ctor11 = composer.rememberedValue()
                            if (b9 || ctor11 == Composer.Empty) {
                                // Tile 9 completes the pair with tile 8, reading ref7 and ref8.
                                ctor11 = PairConstraintBlock(ref7, ref8, 12)
                                composer.updateRememberedValue(ctor11)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref9, ctor11 as (ConstrainScope) -> Unit).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(9),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(261005555)
                        if (games.size > 10) {
                            composer.startReplaceableGroup(261009920)
                            val b10 = composer.changed(ref9) or composer.changed(ref8)
                            var ctor12 = composer.rememberedValue()
                            if (b10 || ctor12 == Composer.Empty) {
                                // Tile 10 is the only PORTRAIT tile. It uses portrait_height and
                                // is placed from ref9 and ref8, so it depends on the last pair.
                                ctor12 = PairConstraintBlock(ref9, ref8, 13)
                                composer.updateRememberedValue(ctor12)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref10, ctor12 as (ConstrainScope) -> Unit).padding(end = 10.dp).fillMaxWidth(0.5f),
                                R.dimen.portrait_height,
                                "PORTRAIT",
                                games.get(10),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(261023274)
                        if (games.size > 11) {
                            composer.startReplaceableGroup(261027633)
                            val b11 = composer.changed(ref9) or composer.changed(ref10)
                            var ctor13 = composer.rememberedValue()
                            if (b11 || ctor13 == Composer.Empty) {
                                // Tiles 11 and 12 take half the width and half the height. They
                                // are placed from ref9 and ref10, and from ref11 and ref10, so the
                                // portrait tile at ref10 anchors both.
                                ctor13 = PairConstraintBlock(ref9, ref10, 14)
                                composer.updateRememberedValue(ctor13)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref11, ctor13 as (ConstrainScope) -> Unit).fillMaxHeight(0.5f).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(11),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(261042757)
                        if (games.size > 12) {
                            composer.startReplaceableGroup(261047116)
                            val b12 = composer.changed(ref11) or composer.changed(ref10)
                            var ctor14 = composer.rememberedValue()
                            if (b12 || ctor14 == Composer.Empty) {
                                ctor14 = PairConstraintBlock(ref11, ref10, 15)
                                composer.updateRememberedValue(ctor14)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref12, ctor14 as (ConstrainScope) -> Unit).fillMaxHeight(0.5f).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(12),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(261063962)
                        if (games.size > 13) {
                            composer.startReplaceableGroup(261068350)
                            val b13 = composer.changed(ref10)
                            var ctor15 = composer.rememberedValue()
                            if (b13 || ctor15 == Composer.Empty) {
                                // Tile 13 is anchored to the portrait tile at ref10 alone. Tile 14
                                // then pairs with it through ref10 and ref13.
                                ctor15 = GameRowConstraint(ref10, 11)
                                composer.updateRememberedValue(ctor15)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref13, ctor15 as (ConstrainScope) -> Unit).padding(end = 10.dp).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(13),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(261081856)
                        if (games.size > 14) {
                            composer.startReplaceableGroup(261086290)
                            val b14 = composer.changed(ref10) or composer.changed(ref13)
                            var ctor16 = composer.rememberedValue()
                            if (b14 || ctor16 == Composer.Empty) {
                                ctor16 = PairConstraintBlock(ref10, ref13, 16)
                                composer.updateRememberedValue(ctor16)
                            }
                            composer.endReplaceableGroup()
                            GameList(
                                rowModifier.constrainAs(ref14, ctor16 as (ConstrainScope) -> Unit).fillMaxWidth(0.5f),
                                R.dimen.default_height,
                                "DEFAULT_THUMBNAIL",
                                games.get(14),
                                content as (CasinoGame) -> Unit,
                                composer,
                                384,
                            )
                        }
                        composer.endReplaceableGroup()
                    }
                    // Closes the group that wraps every grid tile.
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Draws the Expanse jackpot card: a colored template title, then a latest row and a largest
     * row, each with a label, a date and an amount. The skip test is written as the inverse of
     * invoke's form but means the same thing: it skips only when the low two bits of changed are 2
     * and the composer is skipping.
     */
    private fun renderExpanseJackpot(composer: Composer, changed: Int) {
        if (((changed and 0x3) xor 0x2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            stateHolder.value = Unit
            layoutScope.reset()
            composer.startReplaceableGroup(-388875208)
            with(layoutScope) {
                // Seven references. ref0 holds the title. ref4, ref5 and ref6 hold the latest
                // label, date and amount, and ref1, ref2 and ref3 hold the largest label, date and
                // amount.
                val (ref0, ref1, ref2, ref3, ref4, ref5, ref6) = createRefs()
                val jackpot = data as ExpanseJackpotUI
                // Locale.ROOT keeps the uppercase title independent of the device locale.
                val eventLabel = jackpot.templateName.uppercase(Locale.ROOT)
                val jackpotFontWeight = FontWeight.Bold
                // The title, the latest amount and the largest amount all take their color from
                // templateColor(jackpot.templateId), so all three share one color for a given
                // template id. Only the title is 12 sp; the amounts are 13 sp.
                val eventStyle = TextStyle(
                    color = templateColor(jackpot.templateId),
                    fontSize = 12.sp,
                    fontWeight = jackpotFontWeight,
                )
                val oneBtnBehavior: Modifier = Modifier
                composer.startReplaceableGroup(680204577)
                var zigZagBehavior = composer.rememberedValue()
                if (zigZagBehavior == Composer.Empty) {
                    // The title block reads no reference, so it is remembered once with no key.
                    zigZagBehavior = ParentConstraintLambda
                    composer.updateRememberedValue(zigZagBehavior)
                }
                composer.endReplaceableGroup()
                CasinoText(
                    eventLabel,
                    oneBtnBehavior.constrainAs(ref0, zigZagBehavior as (ConstrainScope) -> Unit).padding(start = 24.dp, top = 3.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    eventStyle, composer, 0, 0, 65532,
                )
                val dispatcher = content as EventDispatcher
                val latestJackpotLabel = dispatcher.invoke(R.string.latest_jackpot) as String
                val latestJackpotStyle = MeridianTextStyles.subtitle
                composer.startReplaceableGroup(680220155)
                // The latest label reads ref6, the amount that is constrained further down.
                // Forward references work because ConstraintLayout applies every constrainAs block
                // together at measure time, not in call order.
                var b = composer.changed(ref0) or composer.changed(ref6)
                var ref1Behavior = composer.rememberedValue()
                if (b || ref1Behavior == Composer.Empty) {
                    ref1Behavior = PairConstraintBlock(ref0, ref6, 5)
                    composer.updateRememberedValue(ref1Behavior)
                }
                composer.endReplaceableGroup()
                CasinoText(
                    latestJackpotLabel,
                    oneBtnBehavior.constrainAs(ref4, ref1Behavior as (ConstrainScope) -> Unit).padding(start = 24.dp, top = 3.dp),
                    0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 2, false, 1, 0, null,
                    latestJackpotStyle, composer, 0, 1575984, 54780,
                )
                val latestWinDate = jackpot.latestWinDate
                val latestWinTitleStyle = MeridianTextStyles.headlineLarge
                composer.startReplaceableGroup(680239463)
                // The date at ref5 is placed from the label at ref4 and the amount at ref6.
                b = composer.changed(ref4) or composer.changed(ref6)
                var ref1Behavior2 = composer.rememberedValue()
                if (b || ref1Behavior2 == Composer.Empty) {
                    ref1Behavior2 = PairConstraintBlock(ref4, ref6, 6)
                    composer.updateRememberedValue(ref1Behavior2)
                }
                composer.endReplaceableGroup()
                CasinoText(
                    latestWinDate,
                    oneBtnBehavior.constrainAs(ref5, ref1Behavior2 as (ConstrainScope) -> Unit).padding(start = 24.dp),
                    0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 2, false, 1, 0, null,
                    latestWinTitleStyle, composer, 0, 1575984, 54780,
                )
                val latestWinAmount = jackpot.latestWin
                // TextAlign.End keeps the amount text flush with the end of its box, and the 10 dp
                // end padding below sets it off the edge.
                val latestWinAmountStyle = TextStyle(
                    color = templateColor(jackpot.templateId),
                    fontSize = 13.sp,
                    fontWeight = jackpotFontWeight,
                    textAlign = TextAlign.End,
                )
                composer.startReplaceableGroup(680264958)
                // The amount at ref6 reads ref4 and ref5, while both of those read ref6. These
                // mutual references rely on all blocks being solved at once.
                b = composer.changed(ref4) or composer.changed(ref5)
                var zigZagBehavior2 = composer.rememberedValue()
                if (b || zigZagBehavior2 == Composer.Empty) {
                    zigZagBehavior2 = PairConstraintBlock(ref4, ref5, 7)
                    composer.updateRememberedValue(zigZagBehavior2)
                }
                composer.endReplaceableGroup()
                CasinoText(
                    latestWinAmount,
                    oneBtnBehavior.constrainAs(ref6, zigZagBehavior2 as (ConstrainScope) -> Unit).padding(end = 10.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    latestWinAmountStyle, composer, 0, 3120, 55292,
                )
                val largestJackpotLabel = dispatcher.invoke(R.string.largest_jackpot) as String
                composer.startReplaceableGroup(680285991)
                // The largest row mirrors the latest row using ref1, ref2 and ref3. Its label is
                // placed from the latest date at ref5, which joins the two rows.
                b = composer.changed(ref5) or composer.changed(ref3)
                var latestRef4Behavior = composer.rememberedValue()
                if (b || latestRef4Behavior == Composer.Empty) {
                    latestRef4Behavior = PairConstraintBlock(ref5, ref3, 8)
                    composer.updateRememberedValue(latestRef4Behavior)
                }
                composer.endReplaceableGroup()
                CasinoText(
                    largestJackpotLabel,
                    oneBtnBehavior.constrainAs(ref1, latestRef4Behavior as (ConstrainScope) -> Unit).padding(start = 24.dp, top = 2.dp),
                    0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 2, false, 1, 0, null,
                    latestJackpotStyle, composer, 0, 1575984, 54780,
                )
                val largestWinDate = jackpot.largestWinDate
                composer.startReplaceableGroup(680305737)
                // The largest date reads its label at ref1 and the amount at ref3, which is
                // constrained only further down.
                b = composer.changed(ref1) or composer.changed(ref3)
                var latestRef5Behavior = composer.rememberedValue()
                if (b || latestRef5Behavior == Composer.Empty) {
                    latestRef5Behavior = PairConstraintBlock(ref1, ref3, 9)
                    composer.updateRememberedValue(latestRef5Behavior)
                }
                composer.endReplaceableGroup()
                CasinoText(
                    largestWinDate,
                    oneBtnBehavior.constrainAs(ref2, latestRef5Behavior as (ConstrainScope) -> Unit).padding(start = 24.dp),
                    0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 2, false, 1, 0, null,
                    latestWinTitleStyle, composer, 0, 1575984, 54780,
                )
                val largestAmount = jackpot.largestAmount
                // Built with the same values as latestWinAmountStyle, so both amounts look alike.
                val largestAmountStyle = TextStyle(
                    color = templateColor(jackpot.templateId),
                    fontSize = 13.sp,
                    fontWeight = jackpotFontWeight,
                    textAlign = TextAlign.End,
                )
                composer.startReplaceableGroup(680331457)
                // The largest amount reads ref1 and ref2, and both of those read ref3 in turn, the
                // same mutual pattern as the latest row.
                b = composer.changed(ref1) or composer.changed(ref2)
                var largestRefBehavior = composer.rememberedValue()
                if (b || largestRefBehavior == Composer.Empty) {
                    largestRefBehavior = PairConstraintBlock(ref1, ref2, 10)
                    composer.updateRememberedValue(largestRefBehavior)
                }
                composer.endReplaceableGroup()
                CasinoText(
                    largestAmount,
                    oneBtnBehavior.constrainAs(ref3, largestRefBehavior as (ConstrainScope) -> Unit).padding(end = 10.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    largestAmountStyle, composer, 0, 3120, 55292,
                )
            }
            // Closes the group opened at the start of the rendering path.
            composer.endReplaceableGroup()
        }
    }
}
