/*
 * Tells DiffUtil how to compare two DataCheckItem lists. Items count as the same entry when their
 * order values match. Contents count as unchanged only when == reports them equal, which relies on
 * DataCheckItem's equals.
 */
package com.sdk.getidlib.ui.features.data_check

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.sdk.getidlib.model.app.data_checks.DataCheckItem

internal class MyDiffCallback(private val oldList: List<DataCheckItem>, private val newList: List<DataCheckItem>): DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].order == newList[newItemPosition].order
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
