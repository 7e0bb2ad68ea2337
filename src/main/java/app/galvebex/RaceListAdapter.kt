/*
 * Shows virtual racing as a list of headers and runner rows, diffed by a MultiTypeDiffCallback.
 * getItemViewType maps GalveBexUI to 2 and everything else to 1. onCreateViewHolder builds a
 * RaceHeaderViewHolder for 1 and a RacingSelectionViewHolder otherwise, each after checking that
 * the layout's required views exist. selectedSubtypes lives here but is changed by the header's
 * ActionClickListener, which then redraws the list.
 */
package app.galvebex

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.selections.RaceListCallback
import app.text.MultiTypeDiffCallback
import app.ui.binding.GroupTextBinding2
import app.ui.binding.WebCardBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI

class RaceListAdapter(val listener: RaceListCallback) :
    ListAdapter<GalveBexModelUI, RacingViewHolder>(DIFF) {

    /**
     * Subtypes of expanded headers. The contains check before each add keeps this ArrayList free
     * of duplicates, so a single remove clears a subtype.
     */
    val selectedSubtypes = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RacingViewHolder {
        // View type 1 is a race header, everything else a race row
        if (viewType == 1) {
            val view = ViewInflater.inflate(parent, R.layout.item_race_list_2, parent, false)
            // missingId follows each lookup, so the exception below names the first absent view.
            var missingId = R.id.first_icon_2
            val firstIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.first_icon_2)
            if (firstIcon != null) {
                missingId = R.id.second_icon_2
                val secondIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.second_icon_2)
                if (secondIcon != null) {
                    missingId = R.id.view_474
                    // view_474 is only checked for presence and is not kept in the binding; the
                    // same holds for layout_account_verification_view_7 below.
                    if (ViewBindings.findChildViewById<View>(view, R.id.view_474) != null) {
                        missingId = R.id.title_view_2
                        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_2)
                        if (titleView != null) {
                            missingId = R.id.click_view
                            val clickView = ViewBindings.findChildViewById<View>(view, R.id.click_view)
                            if (clickView != null) {
                                missingId = R.id.layout_account_verification_view_7
                                if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7) != null) {
                                    val layout = view as ConstraintLayout
                                    // The binding keeps the two icons, the title and the click
                                    // view, and the holder reaches this adapter through its first
                                    // argument.
                                    val binding = WebCardBinding(layout, firstIcon, secondIcon, titleView, clickView, 17)
                                    return RaceHeaderViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Any view type other than 1 lands here and builds a runner row from item_race_list.
        val view = ViewInflater.inflate(parent, R.layout.item_race_list, parent, false)
        var missingId = R.id.group
        val group = ViewBindings.findChildViewById<Group>(view, R.id.group)
        if (group != null) {
            missingId = R.id.view_475
            // view_475 is required but is not bound.
            if (ViewBindings.findChildViewById<View>(view, R.id.view_475) != null) {
                missingId = R.id.text_view_3
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_3)
                if (textView != null) {
                    val layout = view as ConstraintLayout
                    val binding = GroupTextBinding2(layout, group, textView, 1)
                    return RacingSelectionViewHolder(this, binding)
                }
            }
        }
        // Thrown with the resource name of the first missing row view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RacingViewHolder, position: Int) {
        // Holders must accept any GalveBexModelUI; RaceHeaderViewHolder returns early for models
        // that are not headers.
        holder.bind(getItem(position))
    }

        /**
         * GalveBexUI gives type 2 and everything else gives type 1. This must match the
         * branch in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            val model = getItem(position)
            return if (model is GalveBexUI) 2 else 1
        }

    companion object {
        /**
         * One callback instance is shared by every adapter of this class.
         */
        val DIFF: DiffUtil.ItemCallback<GalveBexModelUI> = MultiTypeDiffCallback(22)
    }
}
