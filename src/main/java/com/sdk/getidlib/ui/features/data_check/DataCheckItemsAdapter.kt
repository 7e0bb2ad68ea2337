/*
 * Renders each DataCheckItem as a row with its title and one of three status indicators: progress,
 * success or error. New lists arrive through updateItemList, which diffs them against the current
 * list with MyDiffCallback. It then replaces the backing list and dispatches only the resulting
 * insert, remove, move and change notifications. Rows are re-bound from the status string.
 */
package com.sdk.getidlib.ui.features.data_check

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sdk.getidlib.databinding.DataCheckItemBinding
import com.sdk.getidlib.model.app.data_checks.DataCheckItem

internal class DataCheckItemsAdapter(private val itemList: MutableList<DataCheckItem>) : RecyclerView.Adapter<DataCheckItemsAdapter.ItemViewHolder>() {

    private lateinit var itemViewHolderObj: ItemViewHolder

    /**
     * Holds the inflated row binding so onBindViewHolder can reach its views without lookups.
     */
    class ItemViewHolder(val binding: DataCheckItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each show* helper sets all three indicators, so a recycled row never keeps the icon of the
     * item it showed before.
     */
    private fun showError(binding: DataCheckItemBinding) {
        binding.apply {
            pbDataCheckItem.visibility = View.GONE
            ivSuccessDataCheckItem.visibility = View.GONE
            ivErrorDataCheckItem.visibility = View.VISIBLE
        }
    }

    private fun showProgress(binding: DataCheckItemBinding) {
        binding.apply {
            pbDataCheckItem.visibility = View.VISIBLE
            ivSuccessDataCheckItem.visibility = View.GONE
            ivErrorDataCheckItem.visibility = View.GONE
        }
    }

    private fun showSuccess(binding: DataCheckItemBinding) {
        binding.apply {
            pbDataCheckItem.visibility = View.GONE
            ivSuccessDataCheckItem.visibility = View.VISIBLE
            ivErrorDataCheckItem.visibility = View.GONE
        }
    }

    override fun getItemCount() = itemList.size

    /**
     * The diff is computed before clear() because the callback reads this same list object as its
     * old list. Updates are dispatched after the list is replaced, so counts match the new list.
     * Example: old [order 1 pending, order 2 pending], new [order 1 pending, order 2 approved]
     * gives one change at position 1.
     */
    fun updateItemList(newItemList: List<DataCheckItem>) {
        val result = DiffUtil.calculateDiff(MyDiffCallback(itemList, newItemList))

        itemList.clear()
        itemList.addAll(newItemList)

        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemList = itemList[position]
        holder.binding.apply {
            tvDataCheckItem.text = itemList.title
            // "declined" shows the error icon and "approved" the success icon. Any other value,
            // including an unknown one, shows the progress spinner.
            when(itemList.status) {
                "declined" -> showError(holder.binding)
                "approved" -> showSuccess(holder.binding)
                else -> showProgress(holder.binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataCheckItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        itemViewHolderObj = ItemViewHolder(binding)
        return itemViewHolderObj
    }

}
