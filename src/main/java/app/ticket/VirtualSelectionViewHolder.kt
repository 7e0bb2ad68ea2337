/*
 * Binds one virtual-game selection to a ticket row. It shows the draw time, market and draw id,
 * price and cash-out state, and gives click listeners the holder and item with codes 0 to 3. It
 * then rebuilds a header of the picked selections. The header's form depends on eventType:
 * numbered text rows for 4 and 5, round ball views for 6 and 9, and coloured number tiles for 10.
 * VirtualRow casts the raw TicketMultibetBinding views to concrete types once, so bind works with
 * typed fields. Report and temporary items end with their action views hidden.
 */
package app.ticket

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import callbacks.EventCallback
import app.config.MoneyFormatter
import app.config.StringResolver
import app.ui.binding.TicketMultibetBinding
import app.ui.dialogs.DrawableIds
import app.ui.dialogs.dipToPixels
import app.ui.dialogs.visibility
import app.ui.dialogs.visibilityOrInvisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI

/**
 * showPriceChange is only read when choosing the price background and text colour.
 */
class VirtualSelectionViewHolder(val showPriceChange: Boolean,private val rowBinding: TicketMultibetBinding, @JvmField val onEvent: EventCallback) :
    TicketItemViewHolder2(rowBinding) {

    /**
     * Built once per holder, so VirtualRow's casts run at construction. A layout with other view
     * types fails there, not during bind.
     */
    private val binding = VirtualRow(rowBinding)

    /**
     * Returns the original binding, not the VirtualRow wrapper.
     */
    override fun getBinding(): ViewBinding {
        return rowBinding
    }

    override fun bind(item: TicketItemUI?) {
        // Any other item type is ignored, and the row keeps whatever it showed before.
        if (item !is TicketVirtualItemSelectionUI) return
        val context = binding.rootLayout.context
        binding.rootLayout.setOnClickListener(TicketItemClickListener(this@VirtualSelectionViewHolder, item, 0))
        val time = item.displayTime()
        binding.closeView.text = time
        // The close view is hidden when displayTime gives an empty string.
        binding.closeView.visibility(binding.closeView.text.isNotEmpty())
        applyPriceStyle(binding.constraintLayout, binding.stakeView, item.isActive, item.price)
        binding.footerView.setOnClickListener(TicketItemClickListener(this@VirtualSelectionViewHolder, item, 1))
        binding.infoView.setOnClickListener(TicketItemClickListener(this@VirtualSelectionViewHolder, item, 2))
        val bankerStatus = item.bankerStatus
        bindBankerStatus(bankerStatus, binding.oddsView, binding.contentView)
        binding.contentView.setOnClickListener(TicketItemClickListener(this@VirtualSelectionViewHolder, item, 3))
        // A null drawId leaves a trailing space. For example, market Total with draw 12 gives
        // "Total 12", and with no draw gives "Total ".
        val value = "${item.marketName} ${item.drawId ?: ""}"
        binding.subtitleView.text = value
        // Cash-out results show the title and hide the price; other results do the opposite.
        binding.titleView.visibility(item.resultedByCashout)
        binding.detailView.visibilityOrInvisible(item.resultedByCashout.not())
        // The title is always the cash-out label; only its visibility changes.
        binding.titleView.text = StringResolver.resolve(id = R.string.cash_out, context = context)
        binding.detailView.text = item.price
        binding.detailView.background = context.getDrawable(getPriceBackground(item.priceChangeStatus, item.status, showPriceChange))
        binding.detailView.setTextColor(context.getColor(getPriceTextColor(item.priceChangeStatus, item.status, showPriceChange)))
        // This reads the text colour just set, so the stake view matches the price colour. It must
        // run after setTextColor.
        binding.stakeView.setBackgroundColor(binding.detailView.currentTextColor)
        val eventType = item.eventType
        // Each selection is parsed to an Int. The branches below sort, compare and index with
        // these values.
        val selections = item.selections.map { MoneyFormatter.parseSelection(it) }
        // A missing sportId becomes -1, which never matches the 125 branch.
        val sportId = item.sportId ?: -1L
        val name = item.name
        // Clears the views added by an earlier bind so that repeated binds don't stack header
        // entries.
        binding.headerView.removeAllViews()
        // Any eventType other than 4, 5, 6, 9 or 10 leaves the header empty.
        when (eventType) {
            4, 5 -> {
                binding.headerView.orientation = LinearLayout.VERTICAL
                // 5 picks the horse label and 4 the dog label.
                val title = StringResolver.resolve(id = if (eventType == 5) R.string.label_horse else R.string.label_dog, context = binding.headerView.context)
                for ((i, it) in selections.withIndex()) {
                    var view = View.inflate(binding.headerView.context, R.layout.ticket_item_selection_layout, null)
                    view = (view as ConstraintLayout).apply {
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        id = View.generateViewId()
                    }

                    // The inflated layout must contain index and leg views, or the !! throws.
                    val index = view.findViewById<TextView>(R.id.index)!!
                    val leg = view.findViewById<TextView>(R.id.leg)!!

                    index.text = "${i + 1}."
                    // A single selection shows the item name, and several show each parsed
                    // selection. For example, with selections [3, 7], the second row reads "2."
                    // and the label followed by 7.
                    leg.text = if (selections.size == 1) "$title $name" else "$title $it"
                    binding.headerView.addView(view)
                }
            }

            6, 9 -> {
                binding.headerView.orientation = LinearLayout.HORIZONTAL
                binding.headerView.background = null
                // Balls are shown in ascending order, whatever order the selections arrive in.
                val arrangedSelectedItems = selections.sorted()
                for (it in arrangedSelectedItems) {
                    val width = binding.headerView.context.dipToPixels(30f)
                    val height = binding.headerView.context.dipToPixels(30f)
                    val textView = TextView(binding.headerView.context)
                    textView.setShadowLayer(2f, 0f, 0f, binding.headerView.context.getColor(R.color.black))
                    // For 9, every ball gets the same drawable. For 6, the drawable follows bands
                    // of 20: 35 falls in the 21 to 40 band and gets blue, and anything above 60
                    // gets yellow.
                    val id = when (eventType) {
                        9 -> R.drawable.ball_lotto_selected
                        else -> {
                            when {
                                it <= 20 -> R.drawable.ball_keno_green_selected
                                it <= 40 -> R.drawable.ball_keno_blue_selected
                                it <= 60 -> R.drawable.ball_keno_orange_selected
                                else -> R.drawable.ball_keno_yellow_selected
                            }
                        }
                    }
                    textView.setBackgroundResource(id)
                    textView.layoutParams = LinearLayout.LayoutParams(width, height)
                    (textView.layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, 0)
                    textView.setPadding(0, 0, 0, 0)
                    textView.textSize = 13f
                    textView.gravity = Gravity.CENTER
                    textView.includeFontPadding = false
                    textView.setTextColor(binding.headerView.context.getColor(R.color.my_custom_white_color))
                    textView.text = it.toString()
                    textView.id = View.generateViewId()
                    binding.headerView.addView(textView)
                }
            }

            10 -> {
                // Sport 125 shows the selections unchanged, with a background picked from
                // DrawableIds at (n - 1) % 8. For example, 9 gives index 0 and 12 gives index 3.
                if (sportId == 125L) {
                    binding.headerView.orientation = LinearLayout.HORIZONTAL
                    binding.headerView.background = null
                    for (it in selections.map { it }) {
                        val textView = TextView(binding.headerView.context)
                        textView.setBackgroundResource(DrawableIds.ids[(it - 1) % 8])
                        val width = binding.headerView.context.dipToPixels(25f)
                        val height = binding.headerView.context.dipToPixels(25f)
                        textView.layoutParams = LinearLayout.LayoutParams(width, height)
                        (textView.layoutParams as LinearLayout.LayoutParams).setMargins(5, 0, 0, 0)
                        textView.setPadding(0, 0, 0, 0)
                        textView.textSize = 12f
                        textView.gravity = Gravity.CENTER
                        textView.includeFontPadding = false
                        textView.setTextColor(binding.headerView.context.getColor(R.color.my_custom_white_color))
                        textView.text = it.toString()
                        textView.id = View.generateViewId()
                        binding.headerView.addView(textView)
                    }
                } else {
                    binding.headerView.orientation = LinearLayout.HORIZONTAL
                    binding.headerView.background = null
                    // Other sports show each selection plus one, and the shown value picks the
                    // tile: below 10, below 19, below 28, or otherwise the last. For example,
                    // selection 18 shows 19 and gets lucky_ticket_3.
                    for (it in selections.map { it + 1 }) {
                        val textView = TextView(binding.headerView.context)
                        val drawable = when {
                            it < 10 -> R.drawable.lucky_ticket_0
                            it < 19 -> R.drawable.lucky_ticket_2
                            it < 28 -> R.drawable.lucky_ticket_3
                            else -> R.drawable.lucky_ticket_7
                        }
                        textView.setBackgroundResource(drawable)
                        val width = binding.headerView.context.dipToPixels(25f)
                        val height = binding.headerView.context.dipToPixels(25f)
                        textView.layoutParams = LinearLayout.LayoutParams(width, height)
                        (textView.layoutParams as LinearLayout.LayoutParams).setMargins(5, 0, 0, 0)
                        textView.setPadding(0, 0, 0, 0)
                        textView.textSize = 12f
                        textView.gravity = Gravity.CENTER
                        textView.includeFontPadding = false
                        textView.setTextColor(binding.headerView.context.getColor(R.color.my_custom_white_color))
                        textView.text = it.toString()
                        textView.id = View.generateViewId()
                        binding.headerView.addView(textView)
                    }
                }
            }
        }

        // Runs last so the action views end up hidden for report or temporary items, whatever was
        // set above; other items get the footer and info views back.
        if (item.isReport || item.isTemporary) {
            listOf(
                binding.footerView,
                binding.infoView,
                binding.contentView,
                binding.oddsView
            ).hideViews()
        } else {
            // Only the footer and info views are shown again here; contentView and oddsView are
            // left to bindBankerStatus.
            binding.footerView.visibility(true)
            binding.infoView.visibility(true)
        }
    }
}

/** TicketMultibetBinding as the virtual-game row builds it (its variant 1), with each view by its type. */
private class VirtualRow(row: TicketMultibetBinding) {
    val rootLayout: ConstraintLayout = row.rootLayout
    /**
     * Each cast throws ClassCastException if the binding's view has another type.
     */
    val constraintLayout = row.actionButton as ConstraintLayout
    val headerView = row.headerView as LinearLayout
    val contentView = row.contentView as ImageView
    val footerView: View = row.footerView
    val infoView = row.infoView as View
    val titleView = row.titleView as TextView
    val subtitleView = row.subtitleView as TextView
    val detailView = row.detailView as TextView
    val closeView = row.closeView as TextView
    val oddsView = row.oddsView as View
    val stakeView = row.stakeView as View
}
