package app.promo

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ImageOnlyBinding

/**
 * A promotion row: the image-only layout (viewType 0) or the list-item layout with texts
 * (viewType 2), told apart by the binding it was built with.
 */
class PromoViewHolder(val adapter: PromoAdapter, val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    val viewType: Int = if (binding is ImageOnlyBinding) 0 else 2
}
