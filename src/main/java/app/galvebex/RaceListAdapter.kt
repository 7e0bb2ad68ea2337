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
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI

/**
 * The list mixes header and race rows. Expanded state lives in selectedSubtypes.
 */
class RaceListAdapter(val listener: RaceListCallback) :
    ListAdapter<GalveBexModelUI, RacingViewHolder>(DIFF) {

    /**
     * This holds the subtypes whose headers are expanded. Only the header click listener changes
     * it.
     */
    val selectedSubtypes = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RacingViewHolder {
        // View type 1 is a race header, everything else a race row
        if (viewType == 1) {
            val view = ViewInflater.inflate(parent, 2131558914, parent, false)
            // missingId always holds the last ID looked up, so the exception names the first view
            // that is absent.
            var missingId = 2131362771
            val firstIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362771)
            if (firstIcon != null) {
                missingId = 2131362772
                val secondIcon = ViewBindings.findChildViewById<ImageView>(view, 2131362772)
                if (secondIcon != null) {
                    missingId = 2131362932
                    // This view and the one at the sixth lookup are only checked for presence.
                    // They are not passed to the binding.
                    if (ViewBindings.findChildViewById<View>(view, 2131362932) != null) {
                        missingId = 2131363713
                        val titleView = ViewBindings.findChildViewById<TextView>(view, 2131363713)
                        if (titleView != null) {
                            missingId = 2131364487
                            val clickView = ViewBindings.findChildViewById<View>(view, 2131364487)
                            if (clickView != null) {
                                missingId = 2131364500
                                if (ViewBindings.findChildViewById<View>(view, 2131364500) != null) {
                                    val layout = view as ConstraintLayout
                                    val binding = WebCardBinding(layout, firstIcon, secondIcon, titleView, clickView, 17)
                                    return RaceHeaderViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a required child is missing from the header layout.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Any viewType other than 1 inflates the race row layout.
        val view = ViewInflater.inflate(parent, 2131558913, parent, false)
        var missingId = 2131362465
        val group = ViewBindings.findChildViewById<Group>(view, 2131362465)
        if (group != null) {
            missingId = 2131362933
            if (ViewBindings.findChildViewById<View>(view, 2131362933) != null) {
                missingId = 2131363756
                val textView = ViewBindings.findChildViewById<TextView>(view, 2131363756)
                if (textView != null) {
                    val layout = view as ConstraintLayout
                    val binding = GroupTextBinding2(layout, group, textView, 1)
                    return RacingSelectionViewHolder(this, binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RacingViewHolder, position: Int) {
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
        val DIFF: DiffUtil.ItemCallback<GalveBexModelUI> = MultiTypeDiffCallback(22)
    }
}
