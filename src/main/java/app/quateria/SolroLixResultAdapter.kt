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

    /**
     * Anything that is not a group, including unknown items, is shown with the header type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SolroLixResultHeader -> 1
            is SolroLixResultGroupUI -> 2
            else -> 1
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 2 gets the group layout; every other type falls through to the header
        // holder.
        return if (viewType == 2) {
            val view = ViewInflater.inflate(parent, 2131558859, parent, false)
            // Every ball of the round is an included layout that has to be present.
            for (id in intArrayOf(
                2131362963, 2131362964, 2131362965, 2131362966, 2131362967, 2131362968,
                2131362970, 2131362971, 2131362972, 2131362973, 2131362974, 2131362975,
                2131362976, 2131362977, 2131362979, 2131362980, 2131362981, 2131362982,
                2131362983, 2131362984, 2131362985, 2131362987, 2131362988, 2131362989,
                2131362990, 2131362991, 2131362992, 2131362993, 2131362994, 2131363000,
                2131363013, 2131363014, 2131363015, 2131363017, 2131363018
            )) {
                // Each ball must be present or creation fails with the resource name. The binding
                // returned by bind is not kept.
                val ball = ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )
                StatefulItemBinding.bind(ball)
            }
            val layout = view as ConstraintLayout
            // This child is only checked for presence and is not passed on.
            if (ViewBindings.findChildViewById<View>(view, 2131363540) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131363540)
                )
            }
            // The root layout is passed in both slots.
            SolroLixGroupResultViewHolder(TwoViewVariantBinding(layout, layout, 0))
        } else {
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
