/*
 * Shows promotions in a RecyclerView. The data property takes the promo list. onCreateViewHolder
 * builds each holder around either the layout_promo list binding or an image-only binding.
 * onBindViewHolder loads each promo's image with Glide, fills its texts and sets a click that
 * wraps the promo in OnPromoClicked and passes it to the HomeUiCallback given to the constructor.
 */
package app.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.braratro.ui.HomeUiCallback
import app.ui.binding.ImageOnlyBinding
import app.ui.binding.ListItemBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import com.bumptech.glide.Glide
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R

class PromoAdapter(private val clickListener: HomeUiCallback) : RecyclerView.Adapter<PromoViewHolder>() {
    /**
     * Picks the branch in onCreateViewHolder; the viewType argument RecyclerView passes there is
     * not read. With 2, every holder is built from layout_promo.
     */
    private val viewType = 2
    private var items: MutableList<PromoModelUI> = arrayListOf()

    /** The promotions shown: CustomPromoViewPager.setItems hands them in. */
    @Suppress("UNCHECKED_CAST")
    var data: List<*>
        get() = items
        set(value) {
            // The cast is unchecked, so the element types are not verified here. toMutableList
            // copies the list, so later changes to the caller's list are not seen by the adapter.
            items = (value as List<PromoModelUI>).toMutableList()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val type = this.viewType
        // Any value other than 1 or 2 ends in the same image-only holder as 1.
        return if (type != 1) {
            if (type == 2) {
                val view = ViewInflater.inflate(parent, R.layout.layout_promo, parent, false)
                // Bind the layout's child views by hand, remembering which id was looked up last.
                var missingId = R.id.layout_promo_image_view_1
                // This image view is only checked for presence; it is not passed to the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.layout_promo_image_view_1) != null) {
                    missingId = R.id.icon
                    val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                    if (icon != null) {
                        missingId = R.id.layout_promo_title
                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.layout_promo_title)
                        if (title != null) {
                            missingId = R.id.badge
                            val badge = ViewBindings.findChildViewById<TextView>(view, R.id.badge)
                            if (badge != null) {
                                missingId = R.id.subtitle
                                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                                if (subtitle != null) {
                                    missingId = R.id.divider
                                    val divider = ViewBindings.findChildViewById<Group>(view, R.id.divider)
                                    if (divider != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        val layout = view as ConstraintLayout
                                        val binding = ListItemBinding(layout, icon as View, title, badge, subtitle, divider, 13)
                                        return PromoViewHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the six lookups above returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            val binding = ImageOnlyBinding.inflate(LayoutInflater.from(parent.context), parent)
            PromoViewHolder(this, binding)
        } else {
            val binding = ImageOnlyBinding.inflate(LayoutInflater.from(parent.context), parent)
            PromoViewHolder(this, binding)
        }
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val promoHeader = items[position]
        // The holder's binding must match holder.viewType: 0 expects ImageOnlyBinding and any
        // other value expects ListItemBinding, or the cast throws.
        if (holder.viewType == 0) {
            val binding = holder.binding as ImageOnlyBinding
            Glide.with(binding.root).load(promoHeader.imageUrl).into(binding.icon)
            binding.root.setOnClickListener {
                holder.adapter.clickListener.invoke(OnPromoClicked(promoHeader))
            }
        } else {
            val binding = holder.binding as ListItemBinding
            val icon = binding.icon as ImageView
            Glide.with(binding.root).load(promoHeader.imageUrl).into(icon)
            // The divider group is visible only when the title is non-empty. The model fields and
            // view names cross over: title goes to the subtitle view, subtitleUp to the badge and
            // subtitleDown to the title view.
            ViewUtils.setVisible(binding.divider as Group, promoHeader.title.isNotEmpty())
            (binding.subtitle as TextView).text = promoHeader.title
            (binding.badge as TextView).text = promoHeader.subtitleUp
            (binding.title as TextView).text = promoHeader.subtitleDown
            // Only the icon takes clicks here, while the image-only branch listens on the whole
            // root. Each bind replaces the listener, so a recycled view reports the promo at its
            // current position.
            icon.setOnClickListener {
                holder.adapter.clickListener.invoke(OnPromoClicked(promoHeader))
            }
        }
    }
}
