/*
 * Scroll listener whose behaviour depends on kind; other kinds do nothing. For kind 0 it asks for
 * more data by invoking the target EventCallback with UnitValue.instance. This happens after any
 * scroll that leaves fewer than five positions past the last visible item.
 */
package ui.sticky

import callbacks.EventCallback
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.result.UnitValue

/**
 * Kind 0 calls an EventCallback target near the end of the list.
 */
class StickyScrollListener(private val target: Any, private val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dX: Int, dY: Int) {
        when (kind) {
            0 -> {
                val manager = view.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition = manager?.findLastVisibleItemPosition() ?: return

                // The adapter must be a ListAdapter, or these casts throw.
                if (view.adapter == null || (view.adapter as ListAdapter<*, *>).itemCount == 0) return
                val adapter = view.adapter as ListAdapter<*, *>
                // Example: 40 items with the last visible at 36 give 4, so the callback fires; it
                // fires again on every further scroll while inside that range.
                val lastItemPosition = adapter.itemCount - lastVisibleItemPosition
                Log.e("ITEMS_COUINT", "${adapter.itemCount} - $lastVisibleItemPosition")
                if (lastItemPosition < 5) {
                    (target as EventCallback).invoke(UnitValue.instance)
                }
                return
            }
        }


    }
}
