/*
 * Lists Lucky Six results as rows of two kinds, SolroLixResultHeader and SolroLixResultGroupUI,
 * each built with its own holder. getItemViewType maps the item's class to 1 or 2, and
 * onCreateViewHolder uses that number to pick a layout. onBindViewHolder then hands the item to
 * the holder's bind. Holders are created without a reference to this adapter, so binding sees only
 * the item.
 */
package app.quateria

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u_2
import androidx.viewbinding.ViewBindings
import app.donation.ItemDiffCallback
import app.ui.binding.StatefulItemBinding
import app.ui.binding.TwoViewVariantBinding
import app.ui.binding.WebCardBinding
import be.evvaria.meridianbet.core.modelui.SolroLixResultGroupUI
import be.evvaria.meridianbet.core.modelui.SolroLixResultHeader
import be.evvaria.meridianbet.core.modelui.SolroLixResultUI
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R

/**
 * The primary constructor takes the diff callback directly, while the secondary one supplies the
 * companion's callback.
 */
class SolroLixResultAdapter(diffEntity: u_2<SolroLixResultUI>) :
    ListAdapter<SolroLixResultUI, RecyclerView.ViewHolder>(
        diffEntity
    ) {
    /** The night-mode flag, the second flag and the rows' callback the Lucky Six screen builds it with. */
    var nightMode = false
    var flag = false
    var callback: ((Any?) -> Any?)? = null

    @Suppress("UNCHECKED_CAST")
    constructor(nightMode: Boolean, flag: Boolean, callback: (Any?) -> Any?) : this(diffCallback as u_2<SolroLixResultUI>) {
        this.nightMode = nightMode
        this.flag = flag
        this.callback = callback
    }

    override fun getItemViewType(position: Int): Int {
        // An item that is neither header nor group also gets type 1, so it is built and bound as a
        // header holder.
        return when (getItem(position)) {
            is SolroLixResultHeader -> 1
            is SolroLixResultGroupUI -> 2
            else -> 1
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 2 inflates the group layout, and every other value takes the header branch.
        return if (viewType == 2) {
            val view = ViewInflater.inflate(parent, R.layout.item_solro_lix_result, parent, false)
            // Every ball of the round is an included layout that has to be present.
            for (id in intArrayOf(
                R.id.lucky_six_ball_1, R.id.lucky_six_ball_2, R.id.lucky_six_ball_3, R.id.lucky_six_ball_4, R.id.lucky_six_ball_5, R.id.lucky_six_ball_6,
                R.id.lucky_six_ball_8, R.id.lucky_six_ball_9, R.id.lucky_six_ball_10, R.id.lucky_six_ball_11, R.id.lucky_six_ball_12, R.id.lucky_six_ball_13,
                R.id.lucky_six_ball_14, R.id.lucky_six_ball_15, R.id.lucky_six_ball_17, R.id.lucky_six_ball_18, R.id.lucky_six_ball_19, R.id.lucky_six_ball_20,
                R.id.lucky_six_ball_21, R.id.lucky_six_ball_22, R.id.lucky_six_ball_23, R.id.lucky_six_ball_25, R.id.lucky_six_ball_26, R.id.lucky_six_ball_27,
                R.id.lucky_six_ball_28, R.id.lucky_six_ball_29, R.id.lucky_six_ball_30, R.id.lucky_six_ball_31, R.id.lucky_six_ball_32, R.id.lucky_six_ball_38,
                R.id.lucky_six_ball_43, R.id.lucky_six_ball_44, R.id.lucky_six_ball_45, R.id.lucky_six_ball_47, R.id.lucky_six_ball_48
            )) {
                // Each lookup throws with the missing id's resource name, so a layout that lacks
                // any listed ball fails when the holder is created, not when it is bound.
                val ball = ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )
                StatefulItemBinding.bind(ball)
            }
            val layout = view as ConstraintLayout
            // The separator is only checked for presence, and the holder's binding is built over
            // the root alone.
            if (ViewBindings.findChildViewById<View>(view, R.id.separator) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.separator)
                )
            }
            SolroLixGroupResultViewHolder(TwoViewVariantBinding(layout, layout, 0))
        } else {
            // Header rows are inflated through WebCardBinding against the parent, with no child
            // lookups in this method.
            SolroLixHeaderViewHolder(
                WebCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )
        }
    }

    /**
     * The cast requires both holder types created above to be SolroLixResultViewHolder. Any other
     * holder type throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SolroLixResultViewHolder).bind(getItem(position))
    }

    companion object {
        val diffCallback = ItemDiffCallback(21)
    }
}
