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
 * Shows one row per availability period. Tapping a row passes that row's item to the listener.
 */
class LimitPeriodAdapter(
    val listener: AvailabilityPeriodCallback,
) : ListAdapter<LimitAvailabilityPeriodUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(15) as DiffUtil.ItemCallback<LimitAvailabilityPeriodUI>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns a LimitPeriodViewHolder, so this cast holds for every
        // holder this adapter binds.
        holder as LimitPeriodViewHolder
        val item = getItem(position)
        // The title key is built from the lowercased day, so "MONDAY" becomes "ap_monday".
        holder.binding.titleView.text =
            StringResolver.resolve("ap_" + item.dayOfWeek.lowercase())
        holder.binding.secondButton.setImageResource(LimitPeriodViewHolder.statusIcon(item.currentStatusText))
        holder.binding.filterWidget.text = item.currentValueText
        // The text colour and the divider background below use the same status branches. Keep them
        // in step so a row's text and background always match.
        holder.binding.filterWidget.setTextColor(
            holder.binding.root.context.getColor(
                when (item.currentStatusText) {
                    "ACTIVE_THROUGHOUT_THE_DAY" -> R.color.limit_availabiliy_status_color_green
                    "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> R.color.limit_availabiliy_status_color_blue
                    else -> R.color.limit_availabiliy_status_color
                }
            )
        )
        holder.binding.dividerView.background = holder.binding.root.context.getDrawable(
            when (item.currentStatusText) {
                "ACTIVE_THROUGHOUT_THE_DAY" -> R.drawable.bg_limit_round_green
                "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> R.drawable.bg_limit_round_blue
                else -> R.drawable.bg_limit_round
            }
        )
        // The footer shows only when the current limit repeats every week. A null limit hides it.
        holder.binding.footerView.setVisible(item.currentAvailabilityPeriodDailyLimit?.repeatsEveryWeek ?: false)
        holder.binding.headerView.setVisible(item.isVisibleNext)
        holder.binding.exclusionWidget.text = item.nextValueText
        holder.binding.progressBar.setImageResource(LimitPeriodViewHolder.statusIcon(item.nextStatusText))
        // Both next-period icons are always tinted with the disabled colour, whatever the next
        // status is.
        holder.binding.progressBar.setColorFilter(holder.binding.root.context.getColor(R.color.limit_availabiliy_disabled_text))
        holder.binding.listView.setColorFilter(holder.binding.root.context.getColor(R.color.limit_availabiliy_disabled_text))
        holder.binding.firstButton.setVisible(item.nextAvailabilityPeriodDailyLimit?.repeatsEveryWeek ?: false)
        holder.binding.subtitleView.text = item.nextTimeEffective
        // The listener is set again on every bind. A recycled row then reports the item it
        // currently shows, not one it showed before.
        holder.binding.tabFilter.setOnClickListener {
            listener.onPeriod(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches it.
        val view = parent.inflate(2131558752, parent, false)

        // Reports the first required child view that the inflated layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views that are not kept in the binding are still looked up. A layout that lacks any of
        // them then fails here, when the holder is created, rather than later.
        ViewBindings.findChildViewById<MaterialCardView>(view, 2131362113) ?: missing(2131362113)
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362393) ?: missing(2131362393)
        val firstGroup = ViewBindings.findChildViewById<Group>(view, 2131362493) ?: missing(2131362493)
        val secondGroup = ViewBindings.findChildViewById<Group>(view, 2131362511) ?: missing(2131362511)
        val thirdGroup = ViewBindings.findChildViewById<Group>(view, 2131362512) ?: missing(2131362512)
        val firstIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362587) ?: missing(2131362587)
        val secondIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362588) ?: missing(2131362588)
        ViewBindings.findChildViewById<ImageView>(view, 2131362591) ?: missing(2131362591)
        val thirdIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362592) ?: missing(2131362592)
        val fourthIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362619) ?: missing(2131362619)
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362889) ?: missing(2131362889)
        ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363500) ?: missing(2131363500)
        val firstText = ViewBindings.findChildViewById<TextView>(view, 2131363870) ?: missing(2131363870)
        val secondText = ViewBindings.findChildViewById<TextView>(view, 2131364155) ?: missing(2131364155)
        val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131364229) ?: missing(2131364229)
        val fourthText = ViewBindings.findChildViewById<TextView>(view, 2131364230) ?: missing(2131364230)
        val divider = ViewBindings.findChildViewById<View>(view, 2131364542) ?: missing(2131364542)
        ViewBindings.findChildViewById<View>(view, 2131364543) ?: missing(2131364543)
        ViewBindings.findChildViewById<View>(view, 2131364544) ?: missing(2131364544)
        ViewBindings.findChildViewById<View>(view, 2131364545) ?: missing(2131364545)

        // The root must be a ConstraintLayout, or this cast throws. The arguments are positional,
        // so their order must match the binding's constructor.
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
