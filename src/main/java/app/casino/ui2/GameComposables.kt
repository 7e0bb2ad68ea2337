/*
 * Draws a single casino game card and a two-column grid of cards by driving the Composer directly.
 * Each function opens a restart group, folds per-parameter change checks into a bitmask, and then
 * either skips to the group end or emits content. GameCard draws a placeholder for placeholder
 * games. Otherwise it builds a constraint layout from remembered slots that must be read in a
 * fixed order. GameGrid sizes the grid from the row count and remembers a LazyGameListContent in
 * mode 0 as its item content, which draws GameCard through GameItemContent for each game. Both
 * functions end by registering a restart lambda that carries their original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.casino.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintSet
import O.*
import androidx.compose.foundation.layout.c_2
import app.casino.promotion.ModifierApplier
import constraints.ConstraintMeasurePolicy as PromotionCallback
import app.casino.promotion.ToggleAction
import casino.model.CasinoGame
import app.ui.account.CasinoScreenLambda
import app.casino.ui2.GameCardLayoutContent as GameCardContent
import app.casino.ui2.GamePlaceholder as BottomPaddingViewHolder
import app.grid.AppConfigHolder
import constraints.ConstraintLayoutState as ViewInflater
import be.evvaria.meridianbet.common.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object GameComposables {
    /**
     * changed holds the caller's knowledge in pairs: 0x6 for modifier, 0x30 for game, 0x180 for
     * isFavorite and 0xc00 for onGameClick. A pair left at zero is resolved here by asking the
     * composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun GameCard(
        modifier: Modifier,
        game: CasinoGame,
        isFavorite: Boolean,
        onGameClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val `$composer` = composer
        // This restart group must be closed by the endRestartGroup at the bottom on every path,
        // including the skip path.
        `$composer`.startRestartGroup(-1259486713)

        var dirty = changed

        // For an unknown pair, the composer compares the new value with the stored one and sets
        // the upper bit on a change or the lower bit when equal. For example, a new modifier sets
        // 0x4 and an equal one sets 0x2.
        if (changed and 0x6 == 0) {
            dirty =
                dirty or if (`$composer`.changed(modifier)) 0x4 else 0x2
        }
        // game and onGameClick are compared by identity through changedInstance, while modifier
        // and isFavorite are compared by equality through changed.
        if (changed and 0x30 == 0) {
            dirty =
                dirty or if (`$composer`.changedInstance(game)) 0x20 else 0x10
        }
        if (changed and 0x180 == 0) {
            dirty =
                dirty or if (`$composer`.changed(isFavorite)) 0x100 else 0x80
        }
        if (changed and 0xc00 == 0) {
            dirty =
                dirty or if (`$composer`.changedInstance(onGameClick)) 0x800 else 0x400
        }

        // Work is skipped only when all four pairs read unchanged, bit 0x1 is clear and skipping is
        // true: 0x2 | 0x10 | 0x80 | 0x400 = 0x492 = 1170.
        if (dirty and 0x493 != 1170 || !`$composer`.skipping) {
            // An empty image list gives "". Otherwise the url of the first image typed
            // DEFAULT_THUMBNAIL is used, and the result is still "" when no image has that type or
            // its url is null.
            val image =
                if (game.images.isEmpty()) {
                    ""
                } else {
                    game.images.firstOrNull {
                        it.type == "DEFAULT_THUMBNAIL"
                    }
                        ?.url
                        ?: ""
                }

            // Placeholder games get only a Placeholder sized by favourite_game_height. It is
            // passed the modifier's bits (dirty and 0xe) as its change flags.
            if (game.isPlaceholder()) {
                `$composer`.startReplaceGroup(-1647064383)
                BottomPaddingViewHolder.Placeholder(
                    R.dimen.favourite_game_height,
                    dirty and 0xe,
                    composer,
                    modifier,
                )
                `$composer`.endReplaceGroup()
            } else {
                // Three startReplaceGroup groups open here. One closes at once and the other two close after
                // layout, so startReplaceGroup and endReplaceGroup stay equal in number on this path.
                `$composer`.startReplaceGroup(-1646909042)

                `$composer`.startReplaceGroup(-1003410150)

                `$composer`.startReplaceGroup(212064437)

                `$composer`.endReplaceGroup()

                // properties is read on every composition but only reaches the measurer when the
                // measurer slot is still empty.
                val properties =
                    `$composer`
                        .consume(
                            app.casino.promotion.CompositionLocals.f,
                        )

                // Each rememberedValue() reads the next remembered value, and Composer.Empty marks a slot with nothing
                // stored yet. These reads must keep the same order on every composition.
                val context =
                    `$composer`
                        .rememberedValue()
                        .let {
                            if (it == Composer.Empty) {
                                // When the slot is empty, the measurer comes from
                                // ViewInflater.rememberMeasurer; on later compositions the stored
                                // instance is reused as it is.
                                ViewInflater.rememberMeasurer(
                                    properties,
                                    `$composer`,
                                )
                            } else {
                                it
                            }
                        } as androidx.constraintlayout.compose.Measurer

                val scope =
                    `$composer`
                        .rememberedValue()
                        .let {
                            if (it == Composer.Empty) {
                                // The layout scope is created once in the same way and is then
                                // shared by the constraint set and GameCardContent.
                                ViewInflater.rememberLayoutScope(`$composer`)
                            } else {
                                it
                            }
                        } as androidx.constraintlayout.compose.ConstraintLayoutScope

                val disable =
                    `$composer`
                        .rememberedValue()
                        .let {
                            if (it == Composer.Empty) {
                                // disable starts at false and uses structural equality, so writing
                                // an equal value does not invalidate its readers.
                                mutableStateOf(false, structuralEqualityPolicy()).also { state ->
                                    `$composer`.updateRememberedValue(state)
                                }
                            } else {
                                it
                            }
                        } as MutableState<Boolean?>

                val reff =
                    `$composer`
                        .rememberedValue()
                        .let {
                            if (it == Composer.Empty) {
                                // The constraint set is built from the scope remembered just
                                // above, so both slots must stay in this order.
                                ViewInflater.rememberConstraintSet(
                                    scope,
                                    `$composer`,
                                )
                            } else {
                                it
                            }
                        } as ConstraintSet

                val showDescription =
                    `$composer`
                        .rememberedValue()
                        .let {
                            if (it == Composer.Empty) {
                                // neverEqualPolicy makes every write of Unit count as a change, so
                                // assigning this state always invalidates whatever reads it.
                                mutableStateOf(Unit, neverEqualPolicy()).also { state ->
                                    `$composer`.updateRememberedValue(state)
                                }
                            } else {
                                it
                            }
                        } as MutableState<Unit>

                val measurePolicy =
                    `$composer`
                        .let {
                            // The measure policy is rebuilt when context differs from the
                            // remembered one or changed(257) reports a change.
                            val invalid = it.changedInstance(context) or `$composer`.changed(257)

                            `$composer`.rememberedValue()
                                .let { value ->
                                    if (invalid || value == Composer.Empty) {
                                        // The new measure policy binds showDescription, the
                                        // measurer, the constraint set and disable, and is stored
                                        // back into the same slot.
                                        PromotionCallback(
                                            showDescription,
                                            context,
                                            reff,
                                            disable,
                                            1,
                                        ).also {
                                            `$composer`.updateRememberedValue(it)
                                        }
                                    } else {
                                        value
                                    }
                                }
                        } as MeasurePolicy

                val onClick =
                    `$composer`
                        .let {
                            // This slot has no key check, so the ToggleAction is created on the
                            // first composition and then kept, holding the first disable and
                            // constraint set.
                            val invalid = it.rememberedValue()

                            invalid.let { value ->
                                if (value == Composer.Empty) {
                                    ToggleAction(
                                        disable,
                                        reff,
                                        1,
                                    ).also {
                                        `$composer`.updateRememberedValue(it)
                                    }
                                } else {
                                    value
                                }
                            }
                        } as () -> Unit

                val modifier2 =
                    modifier
                        .semantics(
                            false,
                            `$composer`.let {
                                // The semantics block is rebuilt only when the measurer instance
                                // differs from the one last seen. mergeDescendants is false, so
                                // child semantics stay separate.
                                val invalid = it.changedInstance(context)

                                `$composer`.rememberedValue()
                                    .let { value ->
                                        if (invalid || value == Composer.Empty) {
                                            ModifierApplier(
                                                context,
                                                1,
                                            ).also {
                                                `$composer`.updateRememberedValue(it)
                                            }
                                        } else {
                                            value
                                        }
                                    }
                            } as (Any?) -> Unit,
                        )

                // The card's content receives the shared scope and showDescription state, the
                // click toggle, the resolved thumbnail url, the game, isFavorite and onGameClick.
                val content =
                    W.c_2.b(
                        1200550679,
                        GameCardContent(
                            showDescription,
                            scope,
                            onClick,
                            image,
                            game,
                            isFavorite,
                            onGameClick,
                        ),
                        `$composer`,
                    )

                z0.T_2.a(modifier2, content, measurePolicy, `$composer`, 0x30)
                // These two calls close the groups opened by startReplaceGroup(-1003410150) and
                // then startReplaceGroup(-1646909042), innermost first.
                `$composer`.endReplaceGroup()
                `$composer`.endReplaceGroup()
            }
        } else {
            // Skipping leaves everything stored in this group as it was, so the card keeps its
            // previous output and remembered slots.
            `$composer`.skipToGroupEnd()
        }

        `$composer`.endRestartGroup()
            .let {
                // When a scope is returned, the runtime can later recompose just this card by
                // calling CasinoScreenLambda. That lambda gets the original changed value, not
                // dirty.
                if (it != null) {
                    it.updateScope(
                        CasinoScreenLambda(
                            modifier,
                            game,
                            isFavorite,
                            onGameClick,
                            changed,
                        ) as (Composer, Int) -> Unit)
                }
            }
    }

    /**
     * Draws games in a lazy grid whose height is computed from the number of rows. modifier is
     * always Modifier, so its pair compares equal after the first composition.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun GameGrid(
        games: ArrayList<Any?>,
        onGameClick: (Any?) -> Any?,
        isSelected: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        // Plain parameter names: a parameter named $composer makes the Compose compiler treat this
        // as a @Composable function, and its restart group then fails to compile.
        val `$composer` = composer
        val `$changed` = changed
        val modifier: Modifier = Modifier

        var tmp = `$changed`

        `$composer`.startRestartGroup(-511653020)
        // The bit pairs here are modifier 0x6, games 0x30, onGameClick 0x180 and isSelected 0xc00.
        // The modifier is always Modifier.
        if (`$changed` and 0x6 == 0) {
            tmp =
                tmp or if (`$composer`.changed(modifier)) 0x4 else 0x2
        }
        if (`$changed` and 0x30 == 0) {
            tmp =
                tmp or if (`$composer`.changedInstance(games)) 0x20 else 0x10
        }
        if (`$changed` and 0x180 == 0) {
            tmp =
                tmp or if (`$composer`.changedInstance(onGameClick)) 0x100 else 0x80
        }
        if (`$changed` and 0xc00 == 0) {
            tmp =
                tmp or if (`$composer`.changed(isSelected)) 0x800 else 0x400
        }

        // The skip mirrors the one in GameCard: the lower bits of all four pairs must be set, bit
        // 0x1 must be clear, and the composer must allow skipping.
        if (tmp and 0x493 == 1170 &&
            `$composer`.skipping
        ) {
            `$composer`.skipToGroupEnd()
        } else {
            // GridCells.Fixed(2) gives two columns, and the height below counts rows as (size + 1)
            // / 2. For example, 5 games give 3 rows of 139, which is 417, while an empty list
            // gives a height of 0.
            val state = androidx.compose.foundation.lazy.grid.GridCells.Fixed(2)

            // Two games per row, each row 139 high.
            val gridModifier =
                androidx.compose.foundation.layout.b.j(
                    c_2.d(
                        c_2.c(modifier, 1f),
                        (139 * ((games.size + 1) / 2)).toFloat(),
                    ),
                    0f,
                    0f,
                    5f,
                    5f,
                    3,
                )
            val contentPadding = PaddingValues(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
            val horizontalSpacing = Arrangement.spacedBy(Dp(0f))

            // The replace group wraps only the remembered item content and is closed right after
            // that slot is read.
            `$composer`.startReplaceGroup(1662385884)
            val content =
                `$composer`
                    .let {
                        // The content is rebuilt when modifier reads 0x4, isSelected reads 0x800,
                        // or onGameClick reads 0x100. A fresh identity check on games can also
                        // trigger it, so a new list instance always replaces the content.
                        val shouldInvalidate =
                            (tmp and 0xe == 0x4) or it.changedInstance(games) or (tmp and 0x1c00 == 0x800) or
                                (
                                    tmp and
                                        0x380 == 0x100
                                )

                        `$composer`.rememberedValue().let { value ->
                            if (
                                shouldInvalidate ||
                                value == Composer.Empty
                            ) {
                                // The (ArrayList, Boolean, function) argument order selects mode
                                // 0, the grid path of LazyGameListContent.
                                LazyGameListContent(
                                    games,
                                    isSelected,
                                    onGameClick,
                                ).also {
                                    `$composer`.updateRememberedValue(it)
                                }
                            } else {
                                value
                            }
                        }
                    } as (Any?) -> Any?
            `$composer`.endReplaceGroup()

            // The grid receives the two columns, the sized modifier, zero padding, zero spacing
            // and the remembered content. 1575936 is passed as its change flags.
            AppConfigHolder.LazyGrid(
                state,
                gridModifier,
                null,
                contentPadding,
                false,
                null,
                horizontalSpacing,
                null,
                false,
                content,
                `$composer`,
                1575936,
            )
        }

        `$composer`.endRestartGroup()
            .let {
                if (it != null) {
                    // GameGridRestarter gets the original $changed, so a restart repeats the full
                    // change checks.
                    it.updateScope(
                        GameGridRestarter(
                            games,
                            onGameClick,
                            isSelected,
                            `$changed`,
                        ))
                }
            }
    }
}
