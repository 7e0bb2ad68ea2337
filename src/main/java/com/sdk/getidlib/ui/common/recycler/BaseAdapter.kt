package com.sdk.getidlib.ui.common.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.sdk.getidlib.model.app.form.FormField

/**
 * A list of form fields, one row per field, each row inflated from the given binding.
 */
abstract class BaseAdapter(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Replacing the list redraws every row. */
    var itemList: ArrayList<FormField> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, currentItem: Any)

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommonVH(bindingInflater(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, itemList[position])
    }
}
