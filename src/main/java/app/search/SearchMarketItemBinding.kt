package app.search

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The view binding of a search market's selection: its container and its name. */
class SearchMarketItemBinding(
    @JvmField val itemContainer: View,
    @JvmField val itemText: TextView,
) : ViewBinding {
    override fun getRoot(): View = itemContainer
}
