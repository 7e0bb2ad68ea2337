/*
 * Renders the home screen's top sports rows, choosing one of three layouts per item.
 * getItemViewType maps the item's class to a type, onCreateViewHolder builds TopLeagueSportHolder
 * for 3, OutrightSportHolder for 4 and SportHolder for anything else, and onBindViewHolder passes
 * the item to the holder's bind. Types 3 and 4 look up their child views by id and throw naming
 * the first one missing; the default type uses ListItemBinding.inflate. getItem is made public so
 * callers outside the adapter can read rows.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.braratro.ui.HomeUiCallback
import app.donation.ItemDiffCallback
import app.eventlist.ClickDispatcher
import app.ui.binding.DatePickerBinding
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.ListItemBinding
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TopLeagueSport
import be.evvaria.meridianbet.core.modelui.TopSportsUI

class TopSportsAdapter(val sportListener: ClickDispatcher, val outrightListener: HomeUiCallback) :
    ListAdapter<TopSportsUI, RecyclerView.ViewHolder>(diffCallback) {

    /** The row at [position], for the home screen's sticky-header check. */
    public override fun getItem(position: Int): TopSportsUI = super.getItem(position)

    /**
     * OutrightFirstSport gets type 4 and TopLeagueSport type 3; every other item, SportUI or not, gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        val sportUI = getItem(position)
        // Branches are tried in order, so an item that is both OutrightFirstSport and
        // TopLeagueSport would get 4.
        return when (sportUI) {
            is OutrightFirstSport -> 4
            is TopLeagueSport -> 3
            is SportUI -> 2
            else -> 2
        }
    }

    /**
     * The cast requires a TopSportsHolder; bind then receives the item at position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopSportsHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Views are bound by hand; the first missing one is reported
        var missingId = R.id.touch_area
        // missingId starts at touch_area because that is the value left when every other view is
        // present and only touch_area is absent, as the innermost ifs have no else; checkedId
        // trails the lookups in layout 3 so the outer else branches can report it.
        var checkedId = R.id.icon_4
        if (viewType == 3) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top_sports, parent, false)
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_4)
            if (icon != null) {
                // checkedId is updated before each lookup so a failure already names the view just
                // looked for.
                checkedId = R.id.view_6e6
                if (ViewBindings.findChildViewById<View>(view, R.id.view_6e6) != null) {
                    checkedId = R.id.title_4
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title_4)
                    if (title != null) {
                        // layout_sport_view_5 and touch_area are only checked for presence; the
                        // first sets missingId directly in its else.
                        if (ViewBindings.findChildViewById<View>(view, R.id.layout_sport_view_5) != null) {
                            if (ViewBindings.findChildViewById<View>(view, R.id.touch_area) != null) {
                                // Only the root, icon and title go into the binding; view_6e6,
                                // layout_sport_view_5 and touch_area are presence checks alone.
                                val binding = ItemLayoutBinding(view as ConstraintLayout, icon, title, 9)
                                return TopLeagueSportHolder(this, binding)
                            }
                        } else {
                            missingId = R.id.layout_sport_view_5
                        }
                    } else {
                        missingId = checkedId
                    }
                } else {
                    missingId = checkedId
                }
            } else {
                missingId = checkedId
            }
            // Reached for any missing view in layout 3; e.g. with title_4 absent, checkedId is
            // title_4 and its else copies it into missingId.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == 4) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top_sports_2, parent, false)
            // Type 4 inflates item_top_sports_2 and sets missingId directly in each else instead
            // of through checkedId; its icon is checked but not kept.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.icon_4) != null) {
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title_6)
                if (title != null) {
                    if (ViewBindings.findChildViewById<View>(view, R.id.layout_sport_view_5) != null) {
                        // The touch_area view goes into DatePickerBinding as its third argument,
                        // after the root and title_6.
                        val divider = ViewBindings.findChildViewById<View>(view, R.id.touch_area)
                        if (divider != null) {
                            val binding = DatePickerBinding(view as ConstraintLayout, title, divider, 7)
                            return OutrightSportHolder(this, binding)
                        }
                    } else {
                        missingId = R.id.layout_sport_view_5
                    }
                } else {
                    missingId = R.id.title_6
                }
            } else {
                missingId = R.id.icon_4
            }
            // E.g. with layout_sport_view_5 absent, its else sets missingId and the message names
            // that view.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Any viewType other than 3 or 4, including 2, gets a SportHolder with no id checks done
        // here.
        return SportHolder(this, ListItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    companion object {
        /**
         * Shared by every instance; the cast is checked only against ItemCallback because the type
         * argument is erased at runtime.
         */
        val diffCallback = ItemDiffCallback(7) as DiffUtil.ItemCallback<TopSportsUI>
    }
}
