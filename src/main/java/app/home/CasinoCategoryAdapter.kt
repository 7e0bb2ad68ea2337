/*
 * Displays casino categories as a list of cards, each with an icon and a title. onCreateViewHolder
 * inflates the item layout, checks that both child views are present, and wraps them in an
 * ItemLayoutBinding held by a TopLeagueHolder. onBindViewHolder then fills that binding from the
 * category at the given position. ListAdapter uses the companion's diffCallback to work out which
 * rows changed.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.M_2
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.braratro.ui.HomeUiCallback
import app.donation.ItemDiffCallback
import app.image.loadSvgImage
import casino.home.ui.CategoryClicked
import app.ui.binding.ItemLayoutBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI

class CasinoCategoryAdapter(
    val requestManager: M_2?,
    val clickListener: HomeUiCallback
) : ListAdapter<HomeCasinoCategoryUI, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_casino_category, parent, false)
        // Holds the id that is being looked up at each step, so the exception below names the
        // first child that is missing.
        var missingId = R.id.icon_2
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_2)
        if (icon != null) {
            missingId = R.id.title_2
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title_2)
            if (title != null) {
                return TopLeagueHolder(
                    this, ItemLayoutBinding(view as ConstraintLayout, icon, title, 1)
                )
            }
        }
        // Reached only when the icon or the title is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The cast holds because TopLeagueHolder is the only holder type this adapter creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as TopLeagueHolder)) {
            getItem(position).let { category ->
                with(binding) {
                    // The listener is set again on every bind, so a recycled row reports the
                    // category it is showing now.
                    rootLayout.setOnClickListener { adapter.clickListener.onCasinoCategoryClicked(category) }
                    // An empty image string clears the icon, so a recycled row does not keep the
                    // previous category's picture.
                    if (category.image.isNotEmpty()) loadSvgImage(
                        adapter.requestManager,
                        Uri.parse(category.image),
                        icon
                    ) else icon.setImageDrawable(null)
                    title.text = category.name
                }
            }
        }
    }

    /** A tapped category opens its casino page. */
    private fun HomeUiCallback.onCasinoCategoryClicked(category: HomeCasinoCategoryUI) = invoke(CategoryClicked(category))

    companion object {
        // @JvmField exposes the callback as a static field for Java callers.
        @JvmField
        val diffCallback = ItemDiffCallback(5) as DiffUtil.ItemCallback<HomeCasinoCategoryUI>
    }

}
