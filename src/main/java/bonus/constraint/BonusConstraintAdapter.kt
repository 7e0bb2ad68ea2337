/*
 * Shows bonus constraint rows, each with a title, a value text colored by the item's state and an
 * icon hidden only for NEUTRAL. onCreateViewHolder inflates the row layout, checks each required
 * child view in turn and wraps them in an ImageTwoTextBinding. onBindViewHolder then fills that
 * binding from the item at the position. List diffing uses the item callback given to the
 * constructor, such as DIFF_CALLBACK.
 */
package bonus.constraint

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ImageTwoTextBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccountItem
import app.donation.ItemDiffCallback
import app.ui.inflater.ViewInflater

class BonusConstraintAdapter(callback: DiffUtil.ItemCallback<BonusConstrainsForBonusAccountItem>) :
    ListAdapter<BonusConstrainsForBonusAccountItem, RecyclerView.ViewHolder>(callback) {
    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(31) as DiffUtil.ItemCallback<BonusConstrainsForBonusAccountItem>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns BonusConstraintViewHolder; any
        // other holder type would throw ClassCastException here.
        val pos = holder as BonusConstraintViewHolder
        val item = getItem(position)
        pos.binding.run {
            titleText.text = item.title
            val value = item.value
            subtitleText.text = value

            val context = root.context
            // Set the value text color based on state
            val color = when (item.state) {
                "GREEN" -> R.color.bonus_constraint_item_green
                "RED" -> R.color.bonus_constraint_item_red
                else -> R.color.yellow_FACC01
            }
            // Any state other than GREEN or RED, including NEUTRAL or null, gets the yellow color.
            subtitleText.setTextColor(context.getColor(color))

            // Only NEUTRAL hides the icon; a RED, unknown or null state still shows it with the x
            // drawable, since the ok drawable is chosen only for GREEN.
            val visibility = item.state != "NEUTRAL"
            ViewUtils.setVisible(icon, visibility)
            icon.setImageResource(
                if ("GREEN" == item.state) R.drawable.ic_bonus_constrainst_bonus_account_ok else R.drawable.ic_bonus_constrainst_bonus_account_x
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_bonus_constraint, parent, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.bonus_constraint_icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.bonus_constraint_icon)
        // Each lookup runs only after the one before it succeeded, and missingId moves on first,
        // so a failure names the first view not found; a missing divider, for example, reports
        // bonus_constraint_divider.
        if (icon != null) {
            missingId = R.id.bonus_constraint_divider
            if (ViewBindings.findChildViewById<View>(view, R.id.bonus_constraint_divider) != null) {
                missingId = R.id.subtitle_label
                val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_label)
                if (titleText != null) {
                    missingId = R.id.layout_item_layout_title
                    val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.layout_item_layout_title)
                    if (subtitleText != null) {
                        // The layout's root view must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        val layout = view as ConstraintLayout
                        val binding = ImageTwoTextBinding(layout, icon, titleText, subtitleText, 0)
                        return BonusConstraintViewHolder(binding)
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }
}
