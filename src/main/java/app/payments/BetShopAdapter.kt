/*
 * Lists bet shops in a RecyclerView using the alternate TextPairBinding2 row, showing each shop's
 * name and diffing items with ItemDiffCallback kind 22.
 */
package app.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import be.evvaria.meridianbet.core.modelui.BetShopUI
import app.donation.ItemDiffCallback
import app.home.ClickDispatcher
import app.ui.binding.TextPairBinding2

class BetShopAdapter(val listener: (BetShopUI) -> Unit) : ListAdapter<BetShopUI, BankConfigViewHolder>(
    DIFF_CALLBACK
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankConfigViewHolder {
        return BankConfigViewHolder(this, TextPairBinding2.inflateAlternate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BankConfigViewHolder, position: Int) {
        val betShop = getItem(position)
        val binding = holder.binding
        binding.label.text = betShop.name
        // Each bind sets a fresh ClickDispatcher of kind 27 carrying this shop, so a recycled row
        // reports the shop now at its position.
        binding.root.setOnClickListener(ClickDispatcher(27, betShop, holder.owner))
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(22) as DiffUtil.ItemCallback<BetShopUI>
    }
}
