/*
 * Shows one row per weekday of a limit availability schedule, each row comparing a current period
 * with an upcoming one. Lists given to this ListAdapter are diffed with the shared item callback.
 * onCreateViewHolder inflates the row layout, checks that each required child exists and wraps the
 * children in a binding. onBindViewHolder then fills that binding from the item's status strings
 * and texts. Status strings pick the icon through LimitPeriodViewHolder.statusIcon, and pick the
 * text color and badge background through the choice made here, so both places must use the same
 * status names.
 */
package app.limit3

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.ui.binding.LimitPeriodBinding as ContentSwitcherBinding
import app.ui.dialogs.setVisible
import app.view.inflate
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import com.google.android.material.card.MaterialCardView
import veltefen.AvailabilityPeriodCallback

/**
 * Holds the callback only to forward row taps and keeps no other state, so every row shows only
 * what the submitted list holds.
 */
class LimitPeriodAdapter(
    val listener: AvailabilityPeriodCallback,
) : ListAdapter<LimitAvailabilityPeriodUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Shared by every instance of the adapter and cast to the item type this adapter works
         * with.
         */
        val DIFF_CALLBACK = ItemDiffCallback(15) as DiffUtil.ItemCallback<LimitAvailabilityPeriodUI>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come from onCreateViewHolder, which only builds LimitPeriodViewHolder, so this
        // cast matches the holders this adapter makes.
        holder as LimitPeriodViewHolder
        val item = getItem(position)
        // Builds the lookup key from the weekday in lower case, so for example MONDAY becomes
        // ap_monday.
        holder.binding.titleView.text =
            StringResolver.resolve("ap_" + item.dayOfWeek.lowercase())
        holder.binding.secondButton.setImageResource(LimitPeriodViewHolder.statusIcon(item.currentStatusText))
        holder.binding.filterWidget.text = item.currentValueText
        // ACTIVE_THROUGHOUT_THE_DAY gives green and ACTIVE_ON_SPECIFIC_TIME_FRAME gives blue. Any
        // other status, INACTIVE_THROUGHOUT_THE_DAY included, falls back to the plain status
        // color.
        holder.binding.filterWidget.setTextColor(
            holder.binding.root.context.getColor(
                when (item.currentStatusText) {
                    "ACTIVE_THROUGHOUT_THE_DAY" -> R.color.limit_availabiliy_status_color_green
                    "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> R.color.limit_availabiliy_status_color_blue
                    else -> R.color.limit_availabiliy_status_color
                }
            )
        )
        // Uses the same three-way choice as the text color, so the background always matches it.
        holder.binding.dividerView.background = holder.binding.root.context.getDrawable(
            when (item.currentStatusText) {
                "ACTIVE_THROUGHOUT_THE_DAY" -> R.drawable.bg_limit_round_green
                "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> R.drawable.bg_limit_round_blue
                else -> R.drawable.bg_limit_round
            }
        )
        // A null current daily limit counts as not repeating, so false is passed.
        holder.binding.footerView.setVisible(item.currentAvailabilityPeriodDailyLimit?.repeatsEveryWeek ?: false)
        holder.binding.headerView.setVisible(item.isVisibleNext)
        holder.binding.exclusionWidget.text = item.nextValueText
        holder.binding.progressBar.setImageResource(LimitPeriodViewHolder.statusIcon(item.nextStatusText))
        // Both icons get the disabled text color whatever the statuses are, so the next period is
        // always shown tinted.
        holder.binding.progressBar.setColorFilter(holder.binding.root.context.getColor(R.color.limit_availabiliy_disabled_text))
        holder.binding.listView.setColorFilter(holder.binding.root.context.getColor(R.color.limit_availabiliy_disabled_text))
        // Uses the same null rule as the current period, applied to the next period's daily limit.
        holder.binding.firstButton.setVisible(item.nextAvailabilityPeriodDailyLimit?.repeatsEveryWeek ?: false)
        holder.binding.subtitleView.text = item.nextTimeEffective
        // Set again on every bind, so a recycled row reports the item now at its position and not
        // the one it showed before.
        holder.binding.tabFilter.setOnClickListener {
            listener.onPeriod(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching, since RecyclerView attaches the row itself.
        val view = parent.inflate(R.layout.item_limit_period, parent, false)

        // Reports the first required child view that the inflated layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The lookups run in this fixed order, so the NullPointerException names the first absent
        // id.
        ViewBindings.findChildViewById<MaterialCardView>(view, R.id.card_view) ?: missing(R.id.card_view)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.period_header) ?: missing(R.id.period_header)
        val firstGroup = ViewBindings.findChildViewById<Group>(view, R.id.period_group_1) ?: missing(R.id.period_group_1)
        val secondGroup = ViewBindings.findChildViewById<Group>(view, R.id.period_group_2) ?: missing(R.id.period_group_2)
        val thirdGroup = ViewBindings.findChildViewById<Group>(view, R.id.period_group_3) ?: missing(R.id.period_group_3)
        val firstIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.period_icon_1) ?: missing(R.id.period_icon_1)
        val secondIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.period_icon_2) ?: missing(R.id.period_icon_2)
        ViewBindings.findChildViewById<ImageView>(view, R.id.period_arrow) ?: missing(R.id.period_arrow)
        val thirdIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.period_icon_3) ?: missing(R.id.period_icon_3)
        val fourthIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.period_icon_4) ?: missing(R.id.period_icon_4)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout) ?: missing(R.id.content_layout)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.period_details) ?: missing(R.id.period_details)
        val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.period_text_1) ?: missing(R.id.period_text_1)
        val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.period_text_2) ?: missing(R.id.period_text_2)
        val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.period_text_3) ?: missing(R.id.period_text_3)
        val fourthText = ViewBindings.findChildViewById<TextView>(view, R.id.period_text_4) ?: missing(R.id.period_text_4)
        val divider = ViewBindings.findChildViewById<View>(view, R.id.period_divider_1) ?: missing(R.id.period_divider_1)
        ViewBindings.findChildViewById<View>(view, R.id.period_divider_2) ?: missing(R.id.period_divider_2)
        ViewBindings.findChildViewById<View>(view, R.id.period_divider_3) ?: missing(R.id.period_divider_3)
        ViewBindings.findChildViewById<View>(view, R.id.period_divider_4) ?: missing(R.id.period_divider_4)

        return LimitPeriodViewHolder(
            this,
            ContentSwitcherBinding(
                view as ConstraintLayout,
                firstGroup,
                secondGroup,
                thirdGroup,
                firstIcon,
                secondIcon,
                thirdIcon,
                fourthIcon,
                firstText,
                secondText,
                thirdText,
                fourthText,
                divider
            )
        )
    }
}
