/*
 * Shows the donators of a donation in pages of 50 rows, using a ListAdapter diffed by
 * ItemDiffCallback with view type 1. The full list is assigned through items or donators. Each
 * showNextPage call submits the first (page + 1) × 50 of them, plus a loading row while some
 * remain, and onActionUpdate starts again at the first page. The loading row is bound as
 * underlined green text whose click goes to a ClickLambda holding the holder's adapter, while
 * ordinary rows show name and amount.
 */
package app.donation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DonatorsUI

import bindings.TwoTextItemBinding

import clicklisteners.ClickLambda

import app.config.StringResolver

import app.ui.dialogs.underlineText

class DonatorsAdapter : ListAdapter<Any, DonatorsViewHolder>(DONATOR_DIFF_CALLBACK) {

    companion object {
        val DONATOR_DIFF_CALLBACK = ItemDiffCallback(1)
    }

    /**
     * page counts the pages already shown; the next call shows up to (page + 1) × pageSize rows.
     */
    val pageSize = 50
    var page = 0
    var donators: List<DonatorsUI> = emptyList()

    /** The donators as the donation dialog hands them over (its result's List<Any>). */
    @Suppress("UNCHECKED_CAST")
    var items: List<Any>
        get() = donators
        set(value) { donators = value as List<DonatorsUI> }

    /** The donators changed: the list is shown again from its first page. */
    fun onActionUpdate() {
        page = 0
        showNextPage()
    }

    // Shows one more page of donators; a loading item is appended while more remain.
    fun showNextPage() {
        // The list is rebuilt from index 0 each time, not appended to. With 120 donators,
        // successive calls give 50 rows plus the loader, 100 plus the loader, then all 120 with no
        // loader, with page ending at 3.
        val to = (page + 1) * pageSize
        val tempList = mutableListOf<DonatorsUI>()
        for (i in 0 until minOf(to, donators.size)) {
            tempList.add(donators.get(i))
        }
        // With no donators an empty list is submitted and page stays unchanged.
        if (tempList.isNotEmpty()) {
            page++
            if(tempList.size < donators.size) {
                tempList.add(DonatorsUI(isLoading = true))
            }
        }

        submitList(tempList as List<Any>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonatorsViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_donator, parent, false)
        var missingId = R.id.donator_amount
        val firstText = ViewBindings.findChildViewById<TextView>(root, R.id.donator_amount)
        if (firstText != null) {
            missingId = R.id.subtitle_label
            val secondText = ViewBindings.findChildViewById<TextView>(root, R.id.subtitle_label)
            if (secondText != null) {
                val binding = TwoTextItemBinding(root as ConstraintLayout, firstText, secondText, 3)
                return DonatorsViewHolder(this, binding)
            }
        }
        // Names the first missing view: donator_amount if it is absent, otherwise subtitle_label.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: DonatorsViewHolder, position: Int) {
        val donatorsUI = getItem(position) as DonatorsUI
        val binding = holder.binding
        // Both branches reset the click listener, text color and underline, since a recycled
        // holder may last have shown the other kind of row.
        if (donatorsUI.isLoading) {
            binding.textSecond.text = StringResolver.resolveText("load_more_items")
            binding.textFirst.setText("")
            binding.textSecond.setOnClickListener(ClickLambda(holder.adapter, 21))
            binding.textSecond.setTextColor(binding.root.context.getColor(R.color.green_17BB00))
            binding.textSecond.underlineText()
        } else {
            binding.textSecond.text = "${donatorsUI.firstName} ${donatorsUI.lastName}"
            binding.textFirst.text = "${donatorsUI.money} ${donatorsUI.currency}"
            binding.textSecond.setOnClickListener(null)
            binding.textSecond.setTextColor(binding.root.context.getColor(R.color.donation_description))
            binding.textSecond.paint?.isUnderlineText = false
        }
    }
}
