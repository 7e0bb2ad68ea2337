/*
 * Binds one event row of a list from an EventRowUI: a click on the row, team logos, stream and
 * early-payout icons, the period and red labels, team names and start time are set first. Four
 * selection slots, each a price view and a name view, are then filled by bindSelections from the
 * selected group's selections at fixed indexes. Clicks on a price and on the row both go out
 * through the same event callback. For over/under or handicap groups, bind overrides slot two's
 * name and shows a handicap label after all slots are bound.
 */
package app.eventlist

import sports.AddRemoveSelection
import sports.ClickedEventId
import sports.EventAction
import android.widget.ImageView
import android.widget.TextView
import app.config.MoneyFormatter
import app.config.StringResolver
import app.ui.binding.PaymentFormBinding
import app.ui.dialogs.ImageLoader
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import java.util.Date
import java.util.Locale

/**
 * highlighted is passed unchanged to every bindSelections call and from there into the price
 * background choice; the value the event callback returns is ignored.
 */
class EventRowHolder(
    val binding: PaymentFormBinding,
    val event: (EventAction) -> Any?,
    val highlighted: Boolean?,
) : BaseViewHolder(binding) {
    override fun bind(ui: EventUI, position: Int) {
        // Other EventUI kinds leave the views exactly as the previous bind left them, since
        // nothing is reset before this return.
        if (ui !is EventRowUI) return

        // The listener is replaced on every bind, so a recycled row always reports the id of the
        // event it currently shows.
        binding.root.setOnClickListener {
            event(ClickedEventId(ui.id))
        }

        // Team logos are shown only when both teams have one
        val homeLogoAvailable = ImageLoader.hasTeamLogo(ui.leagueId, ui.homeTeam.lowercase(Locale.ROOT))
        if (homeLogoAvailable && ImageLoader.hasTeamLogo(ui.leagueId, ui.awayTeam.lowercase(Locale.ROOT))) {
            ViewUtils.setVisible(binding.ivBtnStockTime, true)
            ViewUtils.setVisible(binding.ivMinus2, true)
            ImageLoader.loadIcon(binding.ivBtnStockTime as ImageView, ui.homeTeam.lowercase(Locale.ROOT))
            ImageLoader.loadIcon(binding.ivMinus2 as ImageView, ui.awayTeam.lowercase(Locale.ROOT))
        } else {
            ViewUtils.setVisible(binding.ivBtnStockTime, false)
            ViewUtils.setVisible(binding.ivMinus2, false)
        }

        ViewUtils.setVisible(binding.ivSaveStock, ui.hasAnyStream())
        ViewUtils.setVisible(binding.ivStockDirection, ui.hasEarlyPayout)
        // For 12 visible selections the underlined text reads "+ 12".
        binding.tvAmount2Stock.setUnderlineText("+ ${ui.numberOfVisibleSelections}")

        binding.tvAmountStock.also { tvPeriod ->
            ViewUtils.setVisible(tvPeriod, ui.showGameName())
            // Falls back to an empty string so a recycled row does not keep the previous group
            // name.
            tvPeriod.text = ui.selectedGroup?.name ?: ""
        }

        binding.tvBasicSaveStock.apply {
            ViewUtils.setVisible(this, ui.showRedLabel())
            text =
                "${ui.periodDuration} ${StringResolver.translate(ui.redLabel())}"
        }

        (binding.tvInstallmentStock as TextView).text = ui.headerName
        binding.tvBtnOvertimeStock.text = ui.homeTeam
        binding.tvInstallment2Stock.text = ui.awayTeam

        // startTime is read as epoch milliseconds for Date, and the same Date supplies both the
        // date and the time part of the text.
        val now = ui.startTime.toLong()
        val date = Date(now)
        (binding.tvOvertimeStock as TextView).text = "${MoneyFormatter.formatDate(date)} ${MoneyFormatter.formatTime(date)}"

        with(ui) {
            val isOverUnder = selectedGroup?.isOverUnderOrHandicap ?: false

            bindSelections((binding.tvMacAmountStock as TextView), (binding.tvMacAmountStock2 as TextView), 0, ui, highlighted)

            bindSelections((binding.tvMacInstallmentStock as TextView), (binding.tvMacInstallmentStock2 as TextView), 1, ui, highlighted)

            // A two-way over/under group has no selection at index 2, so slot three would be
            // hidden; with selections [Over, Under] it shows index 1 instead.
            val selectionIndex = if (isOverUnder) 1 else 2
            bindSelections((binding.tvSmsOvertimeStock as TextView), (binding.tvStock3 as TextView), selectionIndex, ui, highlighted)

            bindSelections((binding.tvStock4 as TextView), (binding.tvStockStartDate as TextView), 3, ui, highlighted)

            // This block must run after bindSelections because it overwrites the visibility and
            // text that bindSelections set on checkBox and lorvaNorView.
            if (isOverUnder) {

                // Unlike bindSelections, this visibility depends only on showSelectionName and not
                // on the group being available; the text falls back to the "OU" key when the group
                // has no overUnderResource.
                ViewUtils.setVisible((binding.tvMacInstallmentStock2 as TextView), showSelectionName())
                (binding.tvMacInstallmentStock2 as TextView).text = StringResolver.translate(this.selectedGroup?.overUnderResource ?: "OU")

                ViewUtils.setVisible(
                    (binding.tvMacInstallmentStock as TextView),
                    this.selectedGroup?.isOverUnderOrHandicap == true && this.selectedGroup?.isAvailable == true
                )
                ViewUtils.setVisible(
                    (binding.tvUnits2Stock as TextView),
                    this.selectedGroup?.isOverUnderOrHandicap == true && this.selectedGroup?.isAvailable == true
                )

                (binding.tvUnits2Stock as TextView).text =
                    "<${MoneyFormatter.formatDecimal(this.selectedGroup?.overUnderHandicapValue ?: 0.0)}>"
                // Receives the same value that was just formatted, with 0.0 when the group or
                // value is missing.
                ViewUtils.adjustTextSize((binding.tvUnits2Stock as TextView), this.selectedGroup?.overUnderHandicapValue ?: 0.0)
                (binding.tvUnits2Stock as TextView).setOnClickListener(null)
                (binding.tvUnits2Stock as TextView).isClickable = false

            } else {
                // A recycled row may still show the handicap label from an earlier over/under
                // group.
                ViewUtils.setVisible((binding.tvUnits2Stock as TextView), false)
            }

            (binding.ivStockIcon as ImageView).apply{
                ImageLoader.load(this, regionIconName, leagueId)
                // Inactive events keep their region icon but at half opacity.
                alpha = if(activeEvent()) 1f else 0.5f
            }

            ViewUtils.setVisible(binding.grSms3, !(selectionsAvailable()))
            ViewUtils.setVisible(binding.view210, !(activeEvent()))
            ViewUtils.setVisible(binding.view211, !(selectionsAvailable()))


        }
    }

    /**
     * Fills one slot from the selection at selectionIndex of the selected group; both views are
     * written even when hidden.
     */
    fun bindSelections(
        priceView: TextView,
        nameView: TextView,
        selectionIndex: Int,
        ui: EventRowUI,

        highlighted: Boolean?,
    ) {
        // Needs the index to exist and the group to be available: with 3 selections, index 3 gives
        // false and hides both views.
        val available =
            (ui.selectedGroup?.selections?.size ?: 0) > selectionIndex && ui.selectedGroup?.isAvailable == true
        ViewUtils.setVisible(nameView, ui.showSelectionName() && available)
        ViewUtils.setVisible(priceView, available)

        // Captured once per bind, so the click handler below uses the selection current at bind
        // time; when it is null the click does nothing.
        val selection = ui.selectedGroup?.selections?.getOrNull(selectionIndex)

        priceView.setBackgroundResource(
            BaseViewHolder.getSelectionBackground(
                ui.selectedGroup?.selections,
                selectionIndex,
                highlighted
            )
        )
        priceView.setTextColor(
            priceView.context.getColor(getSelectionTextColor(selectionIndex, ui.selectedGroup?.selections))
        )

        priceView.setOnClickListener {
            if (selection != null) event(AddRemoveSelection(selection.id))
        }

        // Empty strings clear text left by an earlier bind when the slot has no selection.
        nameView.text = ui.selectedGroup?.selections?.getOrNull(selectionIndex)?.name ?: ""
        priceView.text = ui.selectedGroup?.selections?.getOrNull(selectionIndex)?.price ?: ""
    }
}
