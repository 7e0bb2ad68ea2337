/*
 * Chooses a game list layout from a carousel implementation string and draws it, or draws a
 * chunked list of game rows with an optional load-more button beneath. StyledGameList packs one
 * change record per parameter into a dirty integer and skips work when nothing changed. Otherwise
 * it picks one slider, grid or chunked list and reshuffles the dirty bits into the slot order each
 * callee takes. The DYNAMIC_BIG case cuts the games into chunks of 15 and hands them to
 * GameListWithLoadMore, which renders one row per chunk and remembers a load-more callback wrapper
 * between compositions. Both composables open a restart group first, close it last and then
 * register a restart object holding their original arguments.
 */
package app.game.list

import O.*
import actions.CallbackAction
import androidx.compose.runtime.Composer
import grid.FixedGameGrid
import androidx.compose.ui.Modifier
import loadmore.LoadMoreButton
import slider.DefaultGameSlider
import slider.DynamicBigGameRow
import slider.GameListWithLoadMoreRestart
import slider.HighlightedPortraitGameSlider
import slider.PortraitGameSlider
import slider.StyledGameListRestart

abstract class GameListUtils {
    companion object {
        @JvmStatic
        fun StyledGameList(
            carouselImplementation: String?, games: ArrayList<*>,
            onGameClick: Function1<Any?, Any?>, loadMore: Function1<Any?, Any?>, canLoadMore: Boolean, paginationEnabled: Boolean,
            pullToRefreshEnabled: Boolean, forceHighlight: Boolean, composer: Composer, changed: Int
        ) {
            val modifier = Modifier
            composer.startRestartGroup(-1583338598)
            // Each parameter gets a 3-bit slot in dirty, starting with the bare Modifier in the
            // lowest slot. Where the caller left a slot at zero, the composer is asked, and the
            // slot gets its changed value (4, 32, 256, ...) or its unchanged value (2, 16, 128,
            // ...). Slots the caller already filled are kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(carouselImplementation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(games)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onGameClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(loadMore)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(canLoadMore)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(paginationEnabled)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(pullToRefreshEnabled)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(forceHighlight)) 67108864 else 33554432)
            }
            // The mask picks bit 0 plus the lower bit of each of the nine slots. It equals
            // 38347922, the sum 2+16+128+...+33554432 of all unchanged values, only when every
            // argument is unchanged. So a single changed argument, say 32 instead of 16 for
            // carouselImplementation, forces the body to run.
            if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A null or unrecognised carouselImplementation falls through to else, which
                // renders the same DefaultGameSlider as "DEFAULT_SLIDER". Each branch opens with
                // composer.startReplaceGroup under its own key and closes with composer.endReplaceGroup().
                when (carouselImplementation) {
                    "DEFAULT_SLIDER" -> {
                        composer.startReplaceGroup(-2002523328)
                        // The flags keep the modifier slot (dirty and 0xe) and move the games,
                        // onGameClick and loadMore slots down one position, from 0x380, 0x1c00 and
                        // 0xe000 to 0x70, 0x380 and 0x1c00. The carouselImplementation slot and
                        // the boolean slots are not forwarded.
                        val shifted = dirty shr 3
                        DefaultGameSlider.render(
                            games, onGameClick, loadMore, composer,
                            (shifted and 0x1c00) or ((dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380))
                        )
                        composer.endReplaceGroup()
                    }

                    "PORTRAIT_SLIDER" -> {
                        composer.startReplaceGroup(-2002536329)
                        // Uses the same slot remapping as DEFAULT_SLIDER; only the callee and the
                        // group key differ.
                        val shifted = dirty shr 3
                        PortraitGameSlider.render(
                            games, onGameClick, loadMore, composer,
                            (shifted and 0x1c00) or ((dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380))
                        )
                        composer.endReplaceGroup()
                    }

                    "DEFAULT_FIXED" -> {
                        composer.startReplaceGroup(-2002517487)
                        // As in the slider cases, games and onGameClick move down one slot. The
                        // next slot, where the literal false is passed, gets a constant 0xc00
                        // rather than anything taken from dirty.
                        val shifted = dirty shr 3
                        FixedGameGrid.render(
                            games, onGameClick, false, composer,
                            (shifted and 0x380) or ((dirty and 0xe) or 0xc00 or (shifted and 0x70))
                        )
                        composer.endReplaceGroup()
                    }

                    "PORTRAIT_SLIDER_HIGHLIGHTED" -> {
                        composer.startReplaceGroup(-2002530360)
                        // Besides the three slots shifted down by 3, forceHighlight's slot at
                        // 0xe000000 is moved down 12 bits into 0xe000, the position after
                        // loadMore, matching its place in the argument list.
                        val shifted = dirty shr 3
                        HighlightedPortraitGameSlider.render(
                            games, onGameClick, loadMore, forceHighlight, composer,
                            (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or ((dirty shr 12) and 0xe000)
                        )
                        composer.endReplaceGroup()
                    }

                    "DYNAMIC_BIG" -> {
                        composer.startReplaceGroup(-2002547972)
                        // Split the games into chunks of 15
                        val chunks = ArrayList<List<*>>()
                        var start = 0
                        // The loop runs while start is a valid index, so an empty list gives no
                        // chunks. With 32 games, start goes 0, 15, 30 and the chunks are [0,15),
                        // [15,30) and [30,32), with the end capped at games.size. Each chunk is a
                        // subList view backed by games, not a copy.
                        while (start <= games.size - 1) {
                            val end = start + 15
                            chunks.add(games.subList(start, end.coerceAtMost(games.size)))
                            start = end
                        }
                        // onGameClick shifts down 3 into 0x380, and canLoadMore, paginationEnabled
                        // and pullToRefreshEnabled shift down 6 into 0x1c00, 0xe000 and 0x70000.
                        // loadMore shifts up 6 from 0xe000 into 0x380000. The data slot 0x70 stays
                        // zero because chunks is built here, so GameListWithLoadMore checks it
                        // with changedInstance itself.
                        val shifted = dirty shr 6
                        GameListWithLoadMore(
                            chunks, onGameClick, canLoadMore, paginationEnabled, pullToRefreshEnabled, loadMore, composer,
                            ((dirty shl 6) and 0x380000) or
                                ((0xe000 and shifted) or ((dirty and 0xe) or ((dirty shr 3) and 0x380) or (shifted and 0x1c00)) or (0x70000 and shifted))
                        )
                        composer.endReplaceGroup()
                    }

                    else -> {
                        composer.startReplaceGroup(-2002509967)
                        val shifted = dirty shr 3
                        DefaultGameSlider.render(
                            games, onGameClick, loadMore, composer,
                            (shifted and 0x1c00) or ((dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380))
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            // endRestartGroup returns null when no restart is needed. Otherwise the scope gets a
            // StyledGameListRestart built from the same arguments and the caller's changed, not
            // dirty, so a restarted call recomputes its own slots.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StyledGameListRestart(
                    carouselImplementation, games, onGameClick, loadMore, canLoadMore, paginationEnabled,
                    pullToRefreshEnabled, forceHighlight, changed
                ))
            }
        }

        @JvmStatic
        fun GameListWithLoadMore(
            data: ArrayList<List<*>>,
            onGameClick: Function1<Any?, Any?>,
            canLoadMore: Boolean,
            paginationEnabled: Boolean,
            pullToRefreshEnabled: Boolean,
            doOnLoadMoreClick: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            val modifier = Modifier
            composer.startRestartGroup(-827476360)
            // Uses the same 3-bit slot scheme as StyledGameList over seven slots: modifier, data,
            // onGameClick, the three booleans, then doOnLoadMoreClick in 0x380000.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(data)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onGameClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(canLoadMore)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(paginationEnabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(pullToRefreshEnabled)) 131072 else 65536)
            }
            // From here on only dirtyFull is read. The 599186 below is the sum of the seven
            // unchanged values, 2+16+128+1024+8192+65536+524288.
            val dirtyFull = if ((0x180000 and changed) == 0) dirty or (if (composer.changedInstance(doOnLoadMoreClick)) 1048576 else 524288) else dirty
            // The body runs unless every slot reads as unchanged and composer.skipping is true.
            if ((0x92493 and dirtyFull) != 599186 || !composer.skipping) {
                composer.startReplaceGroup(412718476)
                // Each chunk becomes one DynamicBigGameRow inside a single replace group; with no
                // chunks the group stays empty.
                val iterator = data.iterator()
                while (iterator.hasNext()) {
                    val chunk = iterator.next()
                    // Only the last chunk is marked when nothing more can be loaded
                    val isLast = data.indexOf(chunk) == data.size - 1 && !canLoadMore
                    // Only the modifier slot and onGameClick's slot, moved up from 0x380 to
                    // 0x1c00, are forwarded. isLast and chunk go with zero slots.
                    DynamicBigGameRow.render(isLast, chunk, onGameClick, composer, (dirtyFull and 0xe) or ((dirtyFull shl 3) and 0x1c00))
                }
                composer.endReplaceGroup()
                // The button appears only when pagination is on, there is at least one chunk and
                // canLoadMore is true. When canLoadMore is false, the last row is flagged isLast
                // instead.
                if (paginationEnabled && !data.isEmpty() && canLoadMore) {
                    val spacing = 10f
                    // The result becomes the button's modifier. Its fourth argument is 60f rather
                    // than 10f when pullToRefreshEnabled is true.
                    val paddedModifier = androidx.compose.foundation.layout.b.j(
                        modifier, 0f, spacing, 0f, if (pullToRefreshEnabled) 60f else spacing, 5
                    )
                    composer.startReplaceGroup(412741737)
                    // This is true only when the doOnLoadMoreClick slot holds 1048576, the value
                    // set above when changedInstance reported a different lambda.
                    val callbackChanged = (0x380000 and dirtyFull) == 1048576
                    var onClick = composer.rememberedValue()
                    // The CallbackAction wrapper is rebuilt when the callback changed or nothing
                    // was remembered yet, which reads as Composer.Empty on first composition.
                    // Otherwise the remembered instance is reused, so LoadMoreButton gets the same
                    // click object across recompositions.
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = CallbackAction(doOnLoadMoreClick, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    val loadMoreClick = onClick as Function0<Any?>
                    composer.endReplaceGroup()
                    // Passes 0 as changed, so no slot information is forwarded to the button.
                    LoadMoreButton.render(paddedModifier, loadMoreClick, composer, 0)
                } else {
                    androidx.compose.foundation.layout.b.j(modifier, 0f, 0f, 0f, 100f, 7)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            // As in StyledGameList, the restart object captures the arguments and the caller's
            // original changed value.
            if (scope != null) {
                scope.updateScope(GameListWithLoadMoreRestart(
                    data, onGameClick, canLoadMore, paginationEnabled, pullToRefreshEnabled, doOnLoadMoreClick, changed
                ))
            }
        }

        @JvmStatic
        fun require(condition: Boolean, message: String, vararg args: Any?) {
            if (!condition) {
                // The message is formatted only when the check fails. If args cannot satisfy a
                // format specifier, String.format throws its own exception in place of the
                // IllegalStateException.
                throw IllegalStateException(String.format(message, *args))
            }
        }

        @JvmStatic
        fun isEqual(i: Int, i1: Int): Boolean {
            return i == i1
        }

    }
}

