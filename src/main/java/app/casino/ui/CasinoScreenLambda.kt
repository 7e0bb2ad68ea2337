/*
 * Runs one of five composable bodies, chosen by kind, with a scope or host value, the Composer and
 * a changed bitmask, in the calling shape Compose uses for composable lambdas. Kind 0 builds a
 * layout node around CasinoHeader, whose logged-in flag comes from the account state. Kind 1 emits
 * one bottom-bar item per BottomBarItemUI and marks the one matching the navigator's current
 * route. Kinds 2 and 3 show uppercased text, and any other kind builds a provider list with check
 * marks that can be toggled. The three captures are untyped, change meaning with kind, and each
 * branch casts them on use; every node, group and remembered slot is opened and closed in a fixed
 * order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.casino.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import O.*
import androidx.compose.foundation.border
import androidx.compose.ui.unit.Dp
import app.ui.account.BottomBarItemContent as BottomBarIcon
import app.components.CasinoHeaderKt
import app.lambdas.ClickLambda
import app.navigation.CasinoNavigator
import app.navigation.navigator
import app.palette.Palette
import app.scrolling.ScrollModifiers
import app.theme.LocalColorsKt
import app.theme.TextStyles
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import app.outcome.StateHandler
import app.outcome.SuccessState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement

/**
 * Nothing is checked at construction, so a capture of the wrong type throws ClassCastException
 * only when invoke reaches the branch that casts it. kind values 0 to 3 pick their own branch, and
 * every other value, for example 4 or -1, falls to the provider-list branch.
 */
@Suppress("UNCHECKED_CAST")
class CasinoScreenLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 1, so the list becomes captured0, the navigator captured1 and the click
     * callback captured2, matching the casts of the bottom-bar branch; the other kinds need the
     * primary constructor with their captures in their own order.
     */
    constructor(items: List<*>, navigator: CasinoNavigator, onItemClick: Function1<*, *>) : this(items, navigator, onItemClick, 1)

    /**
     * Every branch returns Unit; p3 must be a Number, and its Int value is the changed bitmask
     * that the skip checks test.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            p1 as androidx.compose.material.SnackbarHostState
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The body is skipped, and skipToGroupEnd() runs instead, only when changed masked with 0x11 is
            // exactly 16 and skipping is true. For example, changed = 16 can skip, but 17 always runs.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = Modifier
                val arrangement = Arrangement.Top
                val alignment = Alignment.Start
                // Becomes true only through the two checks below, so a null handler, a non-success
                // state or a success with null data all pass false to CasinoHeader.
                var loggedIn = false
                val measurePolicy = y.t_2.a(arrangement, alignment, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(companion)
                val constructor = B0.i_2.b
                // startReusableNode() here is closed by endNode() at the end of this branch, so the two must stay
                // paired.
                composer.startReusableNode()
                // inserting is true when this part of the composition is being created for the
                // first time, so createNode builds a fresh node; on later passes useNode takes the
                // node already stored at this position. Every node in this file uses the same
                // branch.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                O.d_2.J(composer, B0.i_2.f, measurePolicy)
                O.d_2.J(composer, B0.i_2.e, localMap)
                val setCompositeKeyHash = B0.i_2.i
                // The key hash is written only when inserting is set or rememberedValue() no longer returns the same
                // hash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    O.m_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                O.d_2.J(composer, B0.i_2.c, materialized)
                // In kind 0 captured0 is the activity, captured1 the account state and captured2
                // the callback handed to CasinoHeader; the navigator is looked up from the
                // activity on each pass.
                val activity = captured0 as CasinoActivity
                val navigator = activity.navigator()
                val accountState = captured1 as MutableState<*>
                val value = accountState.value as StateHandler<*>?
                // Logged in when the account state is a success holding data
                if (value?.state is SuccessState<*>) {
                    // The value is read again and cast to SuccessState; a null or non-success
                    // value at this point makes the cast throw.
                    val current = accountState.value as StateHandler<*>?
                    val success = current?.state as SuccessState<*>
                    if (success.data != null) {
                        loggedIn = true
                    }
                }
                // captured2 is passed on unchanged as a Function1, with the composer and a fixed
                // flag value last, as composable calls take them.
                CasinoHeaderKt.CasinoHeader(activity, navigator, loggedIn, captured2 as Function1<*, *>, composer, 48)
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 10f))
                composer.endNode()
            }
            Unit
        }
        1 -> {
            // In kind 1 p1 is the RowScope the items are placed in, and it is the only parameter
            // whose change feeds the dirty bits below.
            val rowScope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // When bits 6 of changed are clear, composer.changed(rowScope) picks 4 or 2. For example,
            // changed = 16 with changed(rowScope) false gives dirty = 18, which can skip. changed = 0 gives dirty
            // = 2, which always runs.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // One item is emitted per element in list order, and an empty list emits nothing.
                // An element of another type throws ClassCastException when it is first used as a
                // BottomBarItemUI.
                for (item in captured0 as List<BottomBarItemUI>) {
                    val internalUrl = item.internalUrl
                    val navigator = captured1 as CasinoNavigator
                    // Compared with ==, so an item is selected when its internalUrl equals
                    // currentRoute(), and also when both are null.
                    val selected = internalUrl == navigator.currentRoute()
                    val itemColor = j0.v_2.e
                    // startReplaceGroup() opens a group that the endReplaceGroup() right after the colour read closes.
                    composer.startReplaceGroup(148801404)
                    // consume reads LocalColors at this position, so the navigation background
                    // follows whatever colours an enclosing provider supplies.
                    val colors = composer.consume(LocalColorsKt.LocalColors)
                    composer.endReplaceGroup()
                    val background = colors.navigationBackground
                    val corner = 6f
                    // Corners run topStart, topEnd, bottomEnd, bottomStart: a regular item gets 6
                    // dp on all four, while a search item gets 6, 0, 0, 6, leaving its end side
                    // square.
                    val shape = RoundedCornerShape(Dp(corner), Dp(if (item.isCasinoSearch) 0f else corner), Dp(if (item.isCasinoSearch) 0f else corner), Dp(corner))
                    val modifier = androidx.compose.foundation.a_2.b(Modifier, background.value.toLong(), shape)
                    // This group holds the remembered click callback in its own slot and is closed
                    // by endReplaceGroup() on every pass, once the callback has been read.
                    composer.startReplaceGroup(1639478131)
                    // A new ClickLambda is stored only when navigator, item or onItemClick is
                    // reported changed, or rememberedValue() returns Composer.Empty. Otherwise the stored instance is
                    // reused.
                    val inputsChanged = composer.changedInstance(navigator) or composer.changedInstance(item)
                    val onItemClick = captured2 as Function1<*, *>
                    // The checks are joined with or rather than ||, so all three changed calls run
                    // on each pass; short-circuiting would skip some of them and shift the later
                    // slot reads out of order.
                    val invalid = inputsChanged or composer.changed(onItemClick)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = ClickLambda(navigator, item, onItemClick, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    // The stored value is cast back to a no-argument function; a remembered value
                    // of another type in this slot would throw here.
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // Only the bits of dirty selected by 0xe are forwarded, together with a fixed
                    // set of flags, so the item call learns whether rowScope changed;
                    // BottomBarIcon(item, selected) is passed in as its content.
                    M.B_2.c(rowScope, selected, onClick, W.c_2.b(1303297827, BottomBarIcon(item, selected), composer), modifier, true, null, false,
                            null, itemColor, itemColor, composer, (dirty and 0xe) or 0x30000c00, 6)
                }
            }
            Unit
        }
        2 -> {
            val rowScope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Same skip rule as kind 0: only changed values whose bits masked by 0x11 equal 16 may
            // skip.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val alignment = Alignment.CenterHorizontally
                val arrangement = Arrangement.Center
                val companion = Modifier
                // The layout node is opened and filled in the same order as in kind 0 and is
                // closed by the endNode() after the second text.
                val measurePolicy = y.t_2.a(arrangement, alignment, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(companion)
                val constructor = B0.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                O.d_2.J(composer, B0.i_2.f, measurePolicy)
                O.d_2.J(composer, B0.i_2.e, localMap)
                val setCompositeKeyHash = B0.i_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    O.m_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                O.d_2.J(composer, B0.i_2.c, materialized)
                // Kotlin's uppercase() does not depend on the device locale, so a label "live
                // games" always shows as "LIVE GAMES".
                val text = (captured0 as String).uppercase()
                // captured1 is the shared base modifier: the label gets it with 20f and the body
                // with 10f, and both texts go into the node opened above.
                val modifier = captured1 as Modifier
                M.e2_2.b(text, androidx.compose.foundation.layout.b.h(modifier, 20f, 0.0f, 2), 0L, 0L, null, null, null, 0L,
                        null, null, a.a_2.y(10), 0, false, 0, 0, null, TextStyles.label, composer, 0, 6, 64508)
                val secondModifier = androidx.compose.foundation.layout.b.h(modifier, 10f, 0.0f, 2)
                // The body string in captured2 is shown as given, without uppercasing, in the body
                // style.
                val bodyStyle = TextStyles.body
                M.e2_2.b(captured2 as String, secondModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 65532)
                composer.endNode()
            }
            Unit
        }
        3 -> {
            val rowScope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kind 3 opens no node, so unlike kinds 0 and 2 it has no endNode(); captured0 is
                // the text, captured1 the base modifier and captured2 the text style.
                val text = (captured0 as String).uppercase()
                M.e2_2.b(text, androidx.compose.foundation.layout.b.h(captured1 as Modifier, 30f, 0.0f, 2), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, captured2 as TextStyle, composer, 0, 0, 65532)
            }
            Unit
        }
        else -> {
            // Every kind other than 0 to 3 lands here; p1 is the PaddingValues the screen modifier
            // is built from.
            val padding = p1 as PaddingValues
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Same dirty rule as kind 1 with padding in place of rowScope: changed = 0 gives 2 and
            // always runs, while changed = 16 with unchanged padding gives 18 and may skip.
            if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = Modifier
                val screenModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b.e(companion,
                        padding), 1.0f), 1.0f)
                composer.startReplaceGroup(148801404)
                val colors = composer.consume(LocalColorsKt.LocalColors)
                composer.endReplaceGroup()
                val background = colors.background
                val rectangle = RectangleShape
                // captured0 is the ScrollState the scrollbar modifier follows, applied over the
                // padded modifier filled with the theme background.
                val columnModifier = ScrollModifiers.scrollbar(androidx.compose.foundation.a_2.b(screenModifier, background.value.toLong(), rectangle), captured0 as ScrollState)
                val arrangement = Arrangement.Top
                val alignment = Alignment.Start
                val measurePolicy = y.t_2.a(arrangement, alignment, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val constructor = B0.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                O.d_2.J(composer, B0.i_2.f, measurePolicy)
                O.d_2.J(composer, B0.i_2.e, localMap)
                val setCompositeKeyHash = B0.i_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    O.m_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                O.d_2.J(composer, B0.i_2.c, materialized)
                // In this branch captured1 holds the providers state and captured2 the
                // SnapshotStateList of selected provider ids.
                val providersState = captured1 as MutableState<*>
                val value = providersState.value as StateHandler<*>?
                val state = value?.state
                // This group is closed by endReplaceGroup() just before the outer endNode(). It must stay
                // balanced even when the state is not a success.
                composer.startReplaceGroup(2094059691)
                // Rows are emitted only for a success state; a null handler or any other state
                // leaves the node empty, while the surrounding group still opens and closes.
                if (state is SuccessState<*>) {
                    val current = providersState.value as StateHandler<*>?
                    val currentState = if (current != null) {
                        current.state
                    } else {
                        null
                    }
                    // Null data is treated as an empty list, so a success without data also emits
                    // no rows.
                    val providers = (currentState as SuccessState<*>).data as List<CasinoProviderUI>?
                    composer.startReplaceGroup(2094066176)
                    for (provider in providers ?: emptyList()) {
                        // Column holding one provider row and its divider
                        val itemPolicy = y.t_2.a(Arrangement.Top, alignment, composer, 0)
                        val itemKeyHash = composer.compoundKeyHash
                        val itemLocalMap = composer.currentCompositionLocalMap
                        val itemMaterialized = composer.materialize(companion)
                        val nodeConstructor = B0.i_2.b
                        // This startReusableNode() is closed by the endNode() after the divider, once per provider.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = B0.i_2.f
                        O.d_2.J(composer, setMeasurePolicy, itemPolicy)
                        val setLocalMap = B0.i_2.e
                        O.d_2.J(composer, setLocalMap, itemLocalMap)
                        val setKeyHash = B0.i_2.i
                        if (composer.inserting || composer.rememberedValue() != itemKeyHash) {
                            O.m_2.n(itemKeyHash, composer, itemKeyHash, setKeyHash)
                        }
                        val setModifier = B0.i_2.c
                        O.d_2.J(composer, setModifier, itemMaterialized)
                        val rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(companion,
                                1.0f), 50f), Palette.current(composer).background, rectangle)
                        val verticalAlignment = Alignment.CenterVertically
                        val rowPolicy = y.S_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        // The row node is closed by the endNode() just before the divider.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        O.d_2.J(composer, setMeasurePolicy, rowPolicy)
                        O.d_2.J(composer, setLocalMap, rowLocalMap)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            O.m_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        O.d_2.J(composer, setModifier, rowMaterialized)
                        val startPadding = 15f
                        val checkboxPadding = androidx.compose.foundation.layout.b.j(companion, startPadding, 0.0f, 0.0f, 0.0f, 14)
                        val borderWidth = 1f
                        val borderColor = Palette.current(composer).border
                        val borderShape = RoundedCornerShape(Dp(4f))
                        val borderBrush = j0.V_2(borderColor)
                        val checkboxModifier = androidx.compose.foundation.layout.c_2.g(checkboxPadding.border(Dp(borderWidth),
                                borderBrush, borderShape), 25f)
                        // The toggle callback is remembered per provider row: a new
                        // CasinoActionCallback is made only when the provider instance is reported
                        // changed or the slot is empty. selectedIds is not a checked input, so the
                        // stored callback keeps the list it was built with.
                        composer.startReplaceGroup(-436033951)
                        val providerChanged = composer.changedInstance(provider)
                        var remembered = composer.rememberedValue()
                        val selectedIds = captured2 as SnapshotStateList<*>
                        if (providerChanged || remembered == Composer.Empty) {
                            remembered = CasinoActionCallback(6, provider, selectedIds)
                            composer.updateRememberedValue(remembered)
                        }
                        val onToggle = remembered as () -> Unit
                        composer.endReplaceGroup()
                        val clickableModifier = androidx.compose.foundation.a_2.e(checkboxModifier, false, null, onToggle, 7)
                        val boxPolicy = y.m_2.e(Alignment.TopStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxMaterialized = composer.materialize(clickableModifier)
                        // The box node is closed by the first endNode() after the mark group.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        O.d_2.J(composer, setMeasurePolicy, boxPolicy)
                        O.d_2.J(composer, setLocalMap, boxLocalMap)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            O.m_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        O.d_2.J(composer, setModifier, boxMaterialized)
                        // The mark has its own group that opens and closes whether or not the
                        // provider is selected, so toggling a selection changes only what is
                        // inside the group, not the slots around it.
                        composer.startReplaceGroup(237116216)
                        // Checked mark for selected providers
                        if (selectedIds.contains(provider.providerId)) {
                            // contains reads the SnapshotStateList during composition, so the read
                            // is tracked; adding or removing this provider's id later recomposes
                            // this part and adds or drops the mark.
                            val markModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b.f(companion,
                                    6f), 12f)
                            val markShape = RoundedCornerShape(Dp(2f))
                            y.m_2.a(androidx.compose.foundation.a_2.b(markModifier, Palette.current(composer).accent, markShape), composer, 0)
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                        val namePadding = androidx.compose.foundation.layout.b.j(companion, startPadding, 0.0f, 0.0f, 0.0f, 14)
                        // The provider name is shown as given, in the title style, after the
                        // checkbox box inside the same row.
                        val providerName = provider.providerName
                        val titleStyle = TextStyles.title
                        M.e2_2.b(providerName, namePadding, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 48, 1572864, 65020)
                        composer.endNode()
                        M.V_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(companion,
                                borderWidth), Palette.current(composer).border, rectangle), 0L, 0.0f, 0.0f, composer, 0, 14)
                        composer.endNode()
                    }
                    // Closes the loop group inside the success branch; the outer group and the
                    // node close after it whatever the state.
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                // Closes the node opened by startReusableNode() near the top of this branch, after
                // the outer group has closed.
                composer.endNode()
            }
            Unit
        }
    }
}
