/*
 * Compares list items for DiffUtil using whole-object equality in both checks.
 */
package be.evvaria.meridianbet.core.modelui

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

class JalveDorItemUIDiffCallback : DiffUtil.ItemCallback<JalveDorItem>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: JalveDorItem, newItem: JalveDorItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: JalveDorItem, newItem: JalveDorItem): Boolean {
        // Since full equality is required, any changed field makes DiffUtil treat the item as
        // removed and re-added rather than updated.
        return oldItem.type == newItem.type && oldItem == newItem
    }
}
