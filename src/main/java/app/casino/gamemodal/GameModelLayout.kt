/*
 * Lays out a game modal inside a constraint layout: a header, a details block and a launch button.
 * A bonus button is added only when both badges are set, and a try-for-free button only when the
 * footer is shown. The layout then ends with either the favourite section (showButton true) or a
 * footer button. Six refs come from one layout scope, and each block's constraint reads earlier
 * refs, so the top-to-bottom chain follows whichever optional blocks are present. Every constraint
 * lambda and click action is cached with composer.rememberedValue() and rebuilt only when the
 * values it captures report a change.
 */
package app.casino.gamemodal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import O.*
import app.casino.promotion.ConstrainAsBlock
import casino.model.CasinoGame
import kotlin.jvm.internal.Lambda
import model.GameImage
import viewmodel.CasinoViewModel
import app.viewmodel.HomeViewModel
import androidx.compose.ui.Modifier

/**
 * Holds every input of the modal body as a field so invoke can read them on each pass. The Lambda
 * arity of 2 matches the (Composer, Int) parameters.
 */
class GameModelLayout(
    @JvmField val columnScope: MutableState<Unit>,
    @JvmField val constraintState: c1.i_2,
    @JvmField val onClick: () -> Unit,
    @JvmField val modelImage: GameImage,
    @JvmField val modelSource: CasinoGame,
    @JvmField val showButton: Boolean,
    @JvmField val onButtonClick: (Any?) -> Unit,
    @JvmField val buttonIndex: Int?,
    @JvmField val gameModel: CasinoViewModel,
    @JvmField val hasTopBadge: Boolean,
    @JvmField val hasBottomBadge: Boolean,
    @JvmField val showFooter: Boolean,
    @JvmField val onFooterClick: () -> Unit,
    @JvmField val scope: HomeViewModel
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Each block caches its lambda in the composition and rebuilds it only when its inputs change
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless bits 0x3 of changed equal 2 and composer.skipping is true; for example
        // changed = 2 may take the composer.skipToGroupEnd() path, 3 never does.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Writes to columnScope on each pass that reaches the body, before layoutState.d() is
            // called and before any ref is taken.
            columnScope.value = Unit
            val layoutState = constraintState
            layoutState.d()
            // Every composer.startReplaceGroup(...) in this method is matched by exactly one composer.endReplaceGroup(),
            // even when the branch between them is skipped. Keep the pairs balanced when editing.
            composer.startReplaceGroup(2107850775)
            // The cast to c1.i_2 fails with a ClassCastException if layoutState.c().e holds
            // another type.
            val layoutScope = layoutState.c().e as c1.i_2
            // One ref per block, taken in this fixed order on each pass. footerRef serves both the
            // favourite section and the footer button, and only one of these is emitted on any
            // pass.
            val imageRef = layoutScope.b()
            val detailsRef = layoutScope.b()
            val launchRef = layoutScope.b()
            val tryFreeRef = layoutScope.b()
            val footerRef = layoutScope.b()
            val bonusRef = layoutScope.b()
            val companion = Modifier

            composer.startReplaceGroup(2007657415)
            // No key is checked here, so AlignConstraint.TOP is stored on the first pass and
            // reused afterwards. Mode 0 links the top to the parent's top and passes the end edges
            // to H.v_2.D.
            var imageBlock = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (imageBlock === empty) {
                imageBlock = AlignConstraint.TOP
                composer.updateRememberedValue(imageBlock)
            }
            val imageConstraint = imageBlock as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            GameModalComponents.GameModalHeader(
                c1.i_2.a(companion, imageRef, imageConstraint), modelImage, composer, 0
            )

            composer.startReplaceGroup(2007665943)
            // Same pattern with AlignConstraint.BOTTOM, which differs from TOP only in using the
            // start edges.
            var detailsBlock = composer.rememberedValue()
            if (detailsBlock === empty) {
                detailsBlock = AlignConstraint.BOTTOM
                composer.updateRememberedValue(detailsBlock)
            }
            val detailsConstraint = detailsBlock as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            val detailsModifier = c1.i_2.a(companion, detailsRef, detailsConstraint)
            // casinoGame is modelSource under a shorter name; it is the same object captured by
            // every action below.
            val casinoGame = modelSource
            GameModalComponents.GameModalDetails(detailsModifier, casinoGame, composer, 64)

            composer.startReplaceGroup(2007674923)
            val detailsRefChanged = composer.changed(detailsRef)
            var launchBlock = composer.rememberedValue()
            // Rebuilt whenever detailsRef reports a change, so the launch block's constraint
            // always captures the current details ref.
            if (detailsRefChanged || launchBlock === empty) {
                launchBlock = ConstrainAsBlock(detailsRef, 11)
                composer.updateRememberedValue(launchBlock)
            }
            val launchConstraint = launchBlock as (ConstrainScope) -> Unit
            composer.endReplaceGroup()
            val launchModifier = c1.i_2.a(companion, launchRef, launchConstraint)

            composer.startReplaceGroup(2007680470)
            val buttonClick = onButtonClick
            val index = buttonIndex
            val viewModel = gameModel
            // Using `or` rather than `||` makes every composer.changed/composer.changedInstance check run on each
            // pass. With `||`, the later checks would be skipped once an earlier one is true.
            val launchChanged = composer.changed(buttonClick) or composer.changedInstance(casinoGame) or
                composer.changed(index) or composer.changedInstance(viewModel)
            // The action captures four values, and these are exactly the four keys checked above.
            // Adding a captured value means adding its changed check too, or the stored action
            // keeps the old value.
            var launchAction = composer.rememberedValue()
            if (launchChanged || launchAction === empty) {
                // The last argument is 0 here, 1 for the bonus button and 2 for try-for-free; the
                // other captured values are the same in all three.
                launchAction = CasinoGameLaunchAction(buttonClick, casinoGame, index, viewModel, 0)
                composer.updateRememberedValue(launchAction)
            }
            val onLaunch = launchAction as () -> Unit
            composer.endReplaceGroup()
            // LaunchGameButton receives both the cached onLaunch and the raw onButtonClick, plus
            // showButton.
            GameModalComponents.LaunchGameButton(
                launchModifier, showButton, onLaunch, onButtonClick, 0L, composer, 0
            )

            composer.startReplaceGroup(2007709783)
            val topBadge = hasTopBadge
            val bottomBadge = hasBottomBadge
            // The bonus block appears only when both badge flags are true. For example,
            // hasTopBadge true with hasBottomBadge false leaves the 2007709783 group empty, and
            // bonusRef gets no block.
            if (topBadge && bottomBadge) {
                composer.startReplaceGroup(2007715059)
                val launchRefChanged = composer.changed(launchRef)
                var bonusBlock = composer.rememberedValue()
                // Keyed on launchRef because ConstrainAsBlock captures it here; 12 is passed where
                // the launch block passed 11.
                if (launchRefChanged || bonusBlock === empty) {
                    bonusBlock = ConstrainAsBlock(launchRef, 12)
                    composer.updateRememberedValue(bonusBlock)
                }
                val bonusConstraint = bonusBlock as (ConstrainScope) -> Unit
                composer.endReplaceGroup()
                val bonusModifier = c1.i_2.a(companion, bonusRef, bonusConstraint)
                composer.startReplaceGroup(2007719523)
                val bonusChanged = composer.changed(buttonClick) or composer.changedInstance(casinoGame) or
                    composer.changed(index) or composer.changedInstance(viewModel)
                var bonusAction = composer.rememberedValue()
                if (bonusChanged || bonusAction === empty) {
                    bonusAction = CasinoGameLaunchAction(buttonClick, casinoGame, index, viewModel, 1)
                    composer.updateRememberedValue(bonusAction)
                }
                val onBonus = bonusAction as () -> Unit
                composer.endReplaceGroup()
                GameModalComponents.OutlinedActionButton(bonusModifier, onBonus, 0L, composer, 0)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(2007750817)
            val footer = showFooter
            // Try-for-free appears only when showFooter is true; otherwise tryFreeRef is created
            // but no block uses it.
            if (footer) {
                composer.startReplaceGroup(2007754729)
                // The four keys are the four arguments of ConditionalAnchorConstraint. It anchors
                // to bonusRef.bottom only when both badges are true, the same condition under
                // which the bonus block exists. For example, true/false anchors to
                // launchRef.bottom.
                val tryFreeRefsChanged = composer.changed(topBadge) or composer.changed(bottomBadge) or
                    composer.changed(bonusRef) or composer.changed(launchRef)
                var tryFreeBlock = composer.rememberedValue()
                if (tryFreeRefsChanged || tryFreeBlock === empty) {
                    tryFreeBlock = ConditionalAnchorConstraint(topBadge, bottomBadge, bonusRef, launchRef)
                    composer.updateRememberedValue(tryFreeBlock)
                }
                val tryFreeConstraint = tryFreeBlock as (ConstrainScope) -> Unit
                composer.endReplaceGroup()
                val tryFreeModifier = c1.i_2.a(companion, tryFreeRef, tryFreeConstraint)
                val borderColor = j0.v_2.b
                composer.startReplaceGroup(2007762727)
                val tryFreeChanged = composer.changed(buttonClick) or composer.changedInstance(casinoGame) or
                    composer.changed(index) or composer.changedInstance(viewModel)
                var tryFreeAction = composer.rememberedValue()
                if (tryFreeChanged || tryFreeAction === empty) {
                    tryFreeAction = CasinoGameLaunchAction(buttonClick, casinoGame, index, viewModel, 2)
                    composer.updateRememberedValue(tryFreeAction)
                }
                val onTryFree = tryFreeAction as () -> Unit
                composer.endReplaceGroup()
                GameModalComponents.TryForFreeButton(tryFreeModifier, borderColor, onTryFree, 0L, composer, 48)
            }
            composer.endReplaceGroup()

            val showLaunch = showButton
            val footerClick = onFooterClick
            // showButton picks the favourite section or the footer button. The two branches open
            // outer groups with different keys, so switching showButton replaces one group with
            // the other.
            if (showLaunch) {
                composer.startReplaceGroup(2112047585)
                composer.startReplaceGroup(2007796049)
                // These keys track every input of ChainConstraint: footer, the both-badges value
                // and the three refs. Example: footer false with both badges true anchors the
                // section to bonusRef.bottom; footer true uses tryFreeRef.bottom whatever the
                // badges are.
                val favouriteRefsChanged = composer.changed(footer) or composer.changed(tryFreeRef) or
                    composer.changed(topBadge && bottomBadge) or composer.changed(bonusRef) or composer.changed(launchRef)
                var favouriteBlock = composer.rememberedValue()
                if (favouriteRefsChanged || favouriteBlock === empty) {
                    // The favourite section follows tryFreeRef when the footer is shown, then
                    // bonusRef when both badges are set, and launchRef otherwise.
                    favouriteBlock = ChainConstraint(showFooter, tryFreeRef, topBadge && bottomBadge, bonusRef, launchRef)
                    composer.updateRememberedValue(favouriteBlock)
                }
                val favouriteConstraint = favouriteBlock as (ConstrainScope) -> Unit
                composer.endReplaceGroup()
                val favouriteModifier = androidx.compose.foundation.layout.b.j(
                    c1.i_2.a(companion, footerRef, favouriteConstraint), 0.0f, 15f, 0.0f, 0.0f, 13
                )
                // A null isFavourite on the game is shown as not favourite.
                val isFavourite = casinoGame.isFavourite ?: false
                composer.startReplaceGroup(2007816952)
                // The keys match the three values CasinoViewModelAction captures.
                val toggleChanged = composer.changedInstance(viewModel) or composer.changedInstance(casinoGame) or composer.changed(footerClick)
                var toggleAction = composer.rememberedValue()
                if (toggleChanged || toggleAction === empty) {
                    toggleAction = CasinoViewModelAction(viewModel, casinoGame, footerClick)
                    composer.updateRememberedValue(toggleAction)
                }
                val onToggle = toggleAction as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(2007825247)
                val homeViewModel = scope
                // Two CasinoFavouriteAction instances share these three keys and differ only in
                // the last argument, 0 or 1. Each sits in its own group, so they are stored in
                // separate slots.
                val firstFavouriteChanged = composer.changedInstance(homeViewModel) or composer.changedInstance(casinoGame) or
                    composer.changedInstance(viewModel)
                var firstFavouriteAction = composer.rememberedValue()
                if (firstFavouriteChanged || firstFavouriteAction === empty) {
                    firstFavouriteAction = CasinoFavouriteAction(homeViewModel, casinoGame, viewModel, 0)
                    composer.updateRememberedValue(firstFavouriteAction)
                }
                val onFirstFavourite = firstFavouriteAction as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(2007835941)
                val secondFavouriteChanged = composer.changedInstance(homeViewModel) or composer.changedInstance(casinoGame) or
                    composer.changedInstance(viewModel)
                var secondFavouriteAction = composer.rememberedValue()
                if (secondFavouriteChanged || secondFavouriteAction === empty) {
                    secondFavouriteAction = CasinoFavouriteAction(homeViewModel, casinoGame, viewModel, 1)
                    composer.updateRememberedValue(secondFavouriteAction)
                }
                val onSecondFavourite = secondFavouriteAction as () -> Unit
                composer.endReplaceGroup()
                GameModalComponents.GameModalFavouriteSection(
                    favouriteModifier, isFavourite, onToggle, onFirstFavourite, onSecondFavourite, composer, 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2113705186)
                composer.startReplaceGroup(2007850851)
                // Only footer, tryFreeRef and launchRef are keys because EdgeConstraint in mode 0
                // reads just these. It links the top to tryFreeRef.bottom when footer is true and
                // to launchRef.bottom otherwise, then links the bottom to the parent. bonusRef is
                // never the anchor here, even when both badges are set.
                val footerRefsChanged = composer.changed(footer) or composer.changed(tryFreeRef) or composer.changed(launchRef)
                var footerBlock = composer.rememberedValue()
                if (footerRefsChanged || footerBlock === empty) {
                    footerBlock = EdgeConstraint(footer, tryFreeRef, launchRef, 0)
                    composer.updateRememberedValue(footerBlock)
                }
                val footerConstraint = footerBlock as (ConstrainScope) -> Unit
                composer.endReplaceGroup()
                val footerModifier = c1.i_2.a(companion, footerRef, footerConstraint)
                // padding is passed twice to b.j for the footer modifier and once more to c_2.d in
                // the call after the button, so changing it affects all three.
                val padding = 10f
                GameModalComponents.GameModalFooterButton(
                    androidx.compose.foundation.layout.b.j(footerModifier, padding, 15f, padding, 0.0f, 8),
                    footerClick,
                    composer,
                    0
                )
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, padding))
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
    }
}
