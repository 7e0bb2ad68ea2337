/*
 * Shows keno balls in a RecyclerView, one ConstraintViewBinding per ball, with the ball's number
 * written into the binding's divider TextView. A selected ball takes its selected text colour and
 * selected drawable, and other balls take the plain ones. Tapping a ball sends OnKenoBallSelected
 * with its number and spanCount to the listener. ListAdapter matches balls across submitted lists
 * by number and rebinds a ball only when its selection flag or one of its four colour or drawable
 * resources differs.
 */
package app.ui.keno

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.donation.ItemDiffCallback
import app.ui.binding.ConstraintViewBinding
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil

class KenoBallAdapter(private val spanCount: Int, val listener: (KenoSelectionEvent) -> Unit) : ListAdapter<KenoBallUI, KenoBallAdapter.BallViewHolder>(diffCallback) {
    /** The maximum number of balls to pick, as the ball clicks report it (OnKenoBallSelected). */
    val index: Int get() = spanCount

    inner class BallViewHolder(val binding: ConstraintViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(kenoBallUI: KenoBallUI) {
            binding.apply {
                // The cast throws ClassCastException if the inflated layout's divider view is not
                // a TextView.
                val divider = divider as TextView
                divider.text = kenoBallUI.number.toString()

                val colorAttr = if (kenoBallUI.selected) kenoBallUI.textColorSelected else kenoBallUI.textColor
                // The chosen value is resolved as a colour resource id with no theme.
                val color = root.context.resources.getColor(colorAttr, null)
                divider.setTextColor(color)

                divider.background = if (kenoBallUI.selected) {
                    root.context.getDrawable(kenoBallUI.selectedBg)
                } else {
                    root.context.getDrawable(kenoBallUI.backgroundColor)
                }

                // Each bind replaces the click listener, so a recycled holder reports the ball it
                // currently shows.
                divider.setOnClickListener {
                    listener(OnKenoBallSelected(kenoBallUI.number, spanCount))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BallViewHolder {
        val binding = ConstraintViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BallViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BallViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<KenoBallUI>() {
            override fun areItemsTheSame(old: KenoBallUI, new: KenoBallUI) = old.number==new.number
            override fun areContentsTheSame(old: KenoBallUI, new: KenoBallUI) = old.selected==new.selected && old.selectedBg==new.selectedBg && old.backgroundColor==new.backgroundColor && old.textColor==new.textColor && old.textColorSelected==new.textColorSelected
        }
    }
}
