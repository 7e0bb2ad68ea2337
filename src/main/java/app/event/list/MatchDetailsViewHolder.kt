/*
 * Binds one MatchDetailsUI row into one of five layouts picked by columnType: 0 uses
 * ContentSwitcherBinding, 1 uses DoubleSelectionBinding, 2 uses EventBinding, 3 uses
 * ItemSelectionSixBinding, and any other value uses ItemSelectionSevenBinding. Every branch calls
 * super.bind first. It then continues only if new is a SelectionGroupUI, or a
 * SelectionPlayerMarketGroupUI in the last branch. Next it casts the binding, places guidelines
 * according to isCombination, toggles the limit, divider and header views, and passes each
 * selection's views to bindSelection. Every visibility call here also requires the inherited
 * visible flag.
 */
package app.event.list

import app.ui.binding.ContentSwitcherBinding
import app.ui.binding.DoubleSelectionBinding
import app.ui.binding.EventBinding
import app.ui.binding.ItemSelectionSevenBinding
import app.ui.binding.ItemSelectionSixBinding
import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import app.ui.dialogs.ViewUtils

/**
 * columnType must match the concrete ViewBinding passed in, because each branch of bind casts
 * binding without checking and would throw ClassCastException on a mismatch.
 */
class MatchDetailsViewHolder(
    adapter: MatchDetailsAdapter,
    binding: ViewBinding,
    private val columnType: Int,
) : SelectionRowHolder(adapter, binding) {
    /**
     * new is non-null, so new?.let always runs its block, and the subtype check inside it is the
     * real filter. When parent is null, the divider and list-view checks pass as if the game names
     * matched.
     */
    override fun bind(old: MatchDetailsUI?, new: MatchDetailsUI, parent: MatchDetailsUI?) {
        // These are guideline fractions of the parent. The values 0.33 and 0.66 approximate
        // thirds, and 0.25, 0.5 and 0.75 give quarters.
        val oneThird = 0.33f
        val half = 0.5f
        val twoThirds = 0.66f
        val threeQuarters = 0.75f
        val oneQuarter = 0.25f
        val full = 1.0f

        // super.bind runs before the subtype check, so the shared part of the row is bound even
        // when a branch returns early.
        when (columnType) {
            0 -> {
                super.bind(old, new, parent)
                new?.let { ui ->
                    if (ui !is SelectionGroupUI) return@let

                    val b = binding as ContentSwitcherBinding

                    (b.secondContainer as Guideline).setGuidelinePercent(if (!ui.isCombination) full else twoThirds)
                    // The limit container shows only for a combination row whose limitPosition is
                    // 1. Position 0 or 2 keeps it hidden here.
                    ViewUtils.setVisible((b.firstContainer as View),
                        ui.isCombination && ui.limitPosition == 1 && visible)
                    // contentItem and sixthItem show when the row's gameName equals the parent's
                    // name, or when there is no parent.
                    ViewUtils.setVisible((b.contentItem as View),
                        (ui.gameName == parent?.name || parent == null) && visible)
                    ViewUtils.setVisible(b.sixthItem,
                        (ui.gameName == parent?.name || parent == null) && visible)

                    // Limit texts are written only for combination rows. Other rows leave these
                    // views with whatever an earlier bind set.
                    if (ui.isCombination) {
                        (b.fourthItem as TextView).text = ui.limitTitle
                        (b.fifthItem as TextView).text = ui.limitPrice.toString()
                    }

                    // Only the first selection is bound in this layout, whatever the count.
                    // selections must hold at least one entry or elementAt(0) throws.
                    bindSelection(
                        this, listOf(
                            b.firstText, b.secondText,
                            b.firstControl, b.secondControl, b.thirdItem
                        ), ui.selections.elementAt(0)
                    )
                    // statusView follows the visible flag alone.
                    ViewUtils.setVisible(b.statusView, visible)
                }
            }

            1 -> {
                super.bind(old, new, parent)
                new?.let { ui ->
                    if (ui !is SelectionGroupUI) return@let
                    val b = binding as DoubleSelectionBinding

                    // A non-combination row gets guidelines at 1.0 and 0.5, giving two equal
                    // halves. A combination row gets 0.66 and 0.33, splitting the width into three
                    // equal parts.
                    b.topGuideline.setGuidelinePercent(if (!ui.isCombination) full else twoThirds)
                    b.middleGuideline.setGuidelinePercent(if (!ui.isCombination) half else oneThird)

                    ViewUtils.setVisible(b.limitGroup,
                        ui.isCombination && ui.limitPosition == 1 && visible)
                    ViewUtils.setVisible(b.firstDivider,
                        (ui.gameName == parent?.name || parent == null) && visible)
                    ViewUtils.setVisible(b.firstListView,
                        (ui.gameName == parent?.name || parent == null) && visible)

                    if (ui.isCombination) {
                        b.limitTitleView.text = ui.limitTitle
                        b.limitPriceView.text = ui.limitPrice.toString()
                    }

                    bindSelection(this, listOf(
                        b.firstPrefix,
                        b.firstImage,
                        b.firstTitle,
                        b.firstValue,
                        b.firstArrow,
                    ), ui.selections.elementAt(0))
                    // Both groups first follow visible. When visible, the second group is then
                    // narrowed to whether a second selection exists.
                    ViewUtils.setVisible(b.firstGroup, visible)
                    ViewUtils.setVisible(b.secondGroup, visible)
                    if (visible) ViewUtils.setVisibleOrHidden(b.secondGroup, ui.selections.size > 1)
                    // The second selection is bound only when present, so elementAt(1) cannot
                    // throw. With one selection, the second group's views are not rebound.
                    if (ui.selections.size > 1) bindSelection(this, listOf(
                        b.secondPrefix,
                        b.secondImage,
                        b.secondTitle,
                        b.secondValue,
                        b.secondArrow,
                    ), ui.selections.elementAt(1))
                }
            }

            2 -> {
                super.bind(old, new, parent)
                new?.let { ui ->
                    if (ui !is SelectionGroupUI) return@let
                    val b = binding as EventBinding

                    // A combination row gets guidelines at 0.75, 0.5 and 0.25, giving four
                    // quarters. Otherwise they sit at 1.0, 0.66 and 0.33, giving thirds.
                    b.topGuideline.setGuidelinePercent(if (ui.isCombination) threeQuarters else full)
                    b.middleGuideline.setGuidelinePercent(if (!ui.isCombination) twoThirds else half)
                    b.bottomGuideline.setGuidelinePercent(if (ui.isCombination) oneQuarter else oneThird)

                    ViewUtils.setVisible(b.limitGroup,
                        ui.isCombination && ui.limitPosition == 1 && visible)
                    ViewUtils.setVisible(b.firstDivider,
                        (ui.gameName == parent?.name || parent == null) && visible)
                    ViewUtils.setVisible(b.firstListView,
                        (ui.gameName == parent?.name || parent == null) && visible)

                    if (ui.isCombination) {
                        b.limitTitleView.text = ui.limitTitle
                        b.limitPriceView.text = ui.limitPrice.toString()
                    }

                    bindSelection(this, listOf(
                        b.firstPrefix,
                        b.firstImage,
                        b.firstTitle,
                        b.firstValue,
                        b.firstArrow,
                    ), ui.selections.elementAt(0))
                    ViewUtils.setVisible(b.firstGroup, visible)
                    ViewUtils.setVisible(b.secondGroup, visible)
                    ViewUtils.setVisible(b.thirdGroup, visible)
                    // Take two selections as an example. The second group gets true and the third
                    // gets false, so setVisibleOrHidden hides the third group.
                    if (visible) {
                        ViewUtils.setVisibleOrHidden(b.secondGroup, ui.selections.size > 1)
                        ViewUtils.setVisibleOrHidden(b.thirdGroup, ui.selections.size > 2)
                    }
                    // Each extra selection is bound only if its index exists, matching the group
                    // visibility set above.
                    if (ui.selections.size > 1) bindSelection(this, listOf(
                        b.secondPrefix,
                        b.secondImage,
                        b.secondTitle,
                        b.secondValue,
                        b.secondArrow,
                    ), ui.selections.elementAt(1))
                    if (ui.selections.size > 2) bindSelection(this, listOf(
                        b.thirdPrefix,
                        b.thirdImage,
                        b.thirdTitle,
                        b.thirdValue,
                        b.thirdArrow,
                    ), ui.selections.elementAt(2))
                }
            }

            3 -> {
                super.bind(old, new, parent)
                new?.let { ui ->
                    if (ui !is SelectionGroupUI) return@let
                    val b = binding as ItemSelectionSixBinding

                    // This uses the same quarter or third split as the EventBinding branch, chosen
                    // by isCombination.
                    b.topGuideline.setGuidelinePercent(if (ui.isCombination) threeQuarters else full)
                    b.middleGuideline.setGuidelinePercent(if (!ui.isCombination) twoThirds else half)
                    b.bottomGuideline.setGuidelinePercent(if (ui.isCombination) oneQuarter else oneThird)

                    // Unlike the other branches, limitGroup shows for every combination row
                    // regardless of limitPosition. The single slot that carries the limit is
                    // picked below.
                    ViewUtils.setVisible(b.limitGroup, ui.isCombination && visible)
                    // The primary divider also requires numberOfGroups to be at most 1. The list
                    // view below has no such condition.
                    ViewUtils.setVisible(b.primaryDivider,
                        (ui.gameName == parent?.name || parent == null) && ui.numberOfGroups <= 1 && visible)
                    ViewUtils.setVisible(b.primaryListView,
                        (ui.gameName == parent?.name || parent == null) && visible)

                    // limitPosition picks the limit slot. Position 2 shows rightTitleView,
                    // position 0 shows leftPriceView, and position 1 uses the centre views.
                    ViewUtils.setVisible(b.rightTitleView,
                        ui.isCombination && ui.limitPosition == 2 && visible)
                    ViewUtils.setVisible(b.leftPriceView,
                        ui.isCombination && ui.limitPosition == 0 && visible)

                    // The centre texts are blanked unless limitPosition is 1. For example, at
                    // position 0 the centre title and price are empty, rightTitleView is hidden,
                    // and leftPriceView shows limitPrice.
                    if (ui.isCombination) {
                        b.centerTitleView.text =
                            if (ui.limitPosition == 1) ui.limitTitle else ""
                        b.rightTitleView.text = ui.limitTitle
                        b.centerPriceView.text =
                            if (ui.limitPosition == 1) ui.limitPrice.toString() else ""
                        b.leftPriceView.text = ui.limitPrice.toString()
                    }

                    bindSelection(
                        this, listOf(
                            b.primaryLabel,
                            b.primaryTitle,
                            b.primaryIcon,
                            b.primaryArrow,
                            b.primaryValue
                        ), ui.selections.elementAt(0)
                    )
                    // The three groups first follow visible. When visible, each is then narrowed
                    // to whether its selection index exists.
                    ViewUtils.setVisible(b.firstGroup, visible)
                    ViewUtils.setVisible(b.secondGroup, visible)
                    ViewUtils.setVisible(b.thirdGroup, visible)

                    // With two selections and visible true, the first and second groups get true
                    // and the third gets false.
                    if (visible) {
                        ui.selections.let { selections ->
                            ViewUtils.setVisibleOrHidden(b.firstGroup, selections.isNotEmpty())
                            ViewUtils.setVisibleOrHidden(b.secondGroup, selections.size > 1)
                            ViewUtils.setVisibleOrHidden(b.thirdGroup, selections.size > 2)
                        }
                    }

                    // The flag is true only when that selection exists and the row is visible.
                    // These calls run before the bindSelection calls below, which write to the
                    // same label and title views afterwards.
                    ViewUtils.clearTextAndClick(b.secondLabel, ui.selections.size > 1 && visible)
                    ViewUtils.clearTextAndClick(b.secondTitle, ui.selections.size > 1 && visible)
                    ViewUtils.clearTextAndClick(b.thirdLabel, ui.selections.size > 2 && visible)
                    ViewUtils.clearTextAndClick(b.thirdTitle, ui.selections.size > 2 && visible)

                    if (ui.selections.size > 1) bindSelection(this, listOf(
                        b.secondLabel,
                        b.secondTitle,
                        b.secondIcon,
                        b.secondArrow,
                        b.secondValue,
                    ), ui.selections.elementAt(1)) else {
                        // With no second selection, its icon, arrow and value are hidden here. Its
                        // label and title were already handled by clearTextAndClick above.
                        ViewUtils.setVisible(b.secondIcon, false)
                        ViewUtils.setVisible(b.secondArrow, false)
                        ViewUtils.setVisible(b.secondValue, false)
                    }
                    if (ui.selections.size > 2) bindSelection(this, listOf(
                        b.thirdLabel,
                        b.thirdTitle,
                        b.thirdIcon,
                        b.thirdArrow,
                        b.thirdValue,
                    ), ui.selections.elementAt(2)) else {
                        // This is the same fallback for a missing third selection.
                        ViewUtils.setVisible(b.thirdIcon, false)
                        ViewUtils.setVisible(b.thirdArrow, false)
                        ViewUtils.setVisible(b.thirdValue, false)
                    }
                }
            }

            else -> {
                // Any columnType outside 0 to 3, including negative values, ends up here. It needs
                // a SelectionPlayerMarketGroupUI and an ItemSelectionSevenBinding.
                super.bind(old, new, parent)
                new?.let { ui ->
                    if (ui !is SelectionPlayerMarketGroupUI) return@let
                    val b = binding as ItemSelectionSevenBinding

                    b.topGuideline.setGuidelinePercent(if (ui.isCombination) threeQuarters else full)
                    b.middleGuideline.setGuidelinePercent(if (!ui.isCombination) twoThirds else half)
                    b.bottomGuideline.setGuidelinePercent(if (ui.isCombination) oneQuarter else oneThird)

                    ViewUtils.setVisible(b.limitView,
                        ui.isCombination && ui.limitPosition == 1 && visible)
                    // The header view and label show only when parent is not a GameHeaderUI. A
                    // null parent is not one, so they show then.
                    val isGameHeader = parent is GameHeaderUI
                    ViewUtils.setVisible(b.gameHeaderView, !isGameHeader && visible)
                    ViewUtils.setVisible(b.gameHeaderLabel, !isGameHeader && visible)

                    if (ui.isCombination) {
                        b.limitTitleView.text = ui.limitTitle
                        b.limitPriceView.text = ui.limitPrice.toString()
                    }

                    // The name colours are color resource ids held on MatchDetailsAdapter and are
                    // resolved through the item's context on each bind.
                    b.nameView.text = ui.name
                    b.nameView.setTextColor(itemView.context.getColor(MatchDetailsAdapter.textDefaultColor))
                    b.nameView.setBackgroundColor(itemView.context.getColor(MatchDetailsAdapter.trendLowerTabColor))

                    // All three groups follow visible, but only the first two selections are bound
                    // below.
                    ViewUtils.setVisible(b.firstGroup, visible)
                    ViewUtils.setVisible(b.secondGroup, visible)
                    ViewUtils.setVisible(b.thirdGroup, visible)

                    // The first and second selections are both bound without a size check.
                    // selections must therefore hold at least two entries or elementAt(1) throws.
                    bindSelection(
                        this, listOf(
                            b.firstPrefix,
                            b.firstTitle,
                            b.firstArrow,
                            b.firstIcon,
                            b.firstValue
                        ), ui.selections.elementAt(0)
                    )

                    bindSelection(
                        this, listOf(
                            b.secondPrefix,
                            b.secondTitle,
                            b.secondArrow,
                            b.secondIcon,
                            b.secondValue
                        ), ui.selections.elementAt(1)
                    )
                }
            }
        }
    }
}
