package com.sdk.getidlib.ui.view.widgets

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A plain list whose rows are made by create and filled by their holder's bind. */
class ItemsListAdapter<T>(
    private val create: (ViewGroup, Int) -> ViewHolder<T>
) : RecyclerView.Adapter<ItemsListAdapter.ViewHolder<T>>() {

    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    private val items = mutableListOf<T>()

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapterItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> = create(parent, viewType)

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }
}
