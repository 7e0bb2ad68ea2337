/*
 * Feeds the casino promotion progress list through a `ListAdapter` that diffs with a shared
 * `MultiTypeDiffCallback`. `getItemViewType` maps each item class to a number, and
 * `onCreateViewHolder` turns that number into a holder. Type 1 is a header, 3 is an empty
 * placeholder, and 2 or anything else is a progress item. The header holder's binding is put
 * together by hand: each child view is looked up in turn, and creation fails if one is absent.
 * `onBindViewHolder` passes the item at a position to the holder's own `bind`. The header holder
 * reads `ACTIVE` back from this adapter.
 */
package app.account.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dialog2.ReportsEventHandler
import app.text.MultiTypeDiffCallback
import app.ui.binding.ListItemBinding
import app.ui.binding.StatefulItemBinding
import app.ui.binding.TicketMultibetBinding
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.EmptyPlaceholder

/**
 * `listener` is kept on the adapter so that the holders, which receive the adapter, can reach it.
 */
class CasinoPromotionProgressAdapter(
    val listener: (ListItem) -> Any?
) : ListAdapter<CasinoPromotionProgressUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Compared with a header's `promotionStatus` in `CasinoPromotionHeaderViewHolder` to choose
     * the active label.
     */
    val ACTIVE = "ACTIVE"
    /**
     * Every holder is cast to `CasinoPromotionProgressViewHolder`, so a holder of any other type
     * would throw `ClassCastException` here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CasinoPromotionProgressViewHolder).bind(getItem(position))
    }

    /**
     * Example: a `CasinoPromotionProgressItemUI` and an item of any unlisted subtype both return
     * 2, so both are shown by `ProgressItemViewHolder`.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CasinoPromotionProgresHeaderUI -> 1
            is CasinoPromotionProgressItemUI -> 2
            is EmptyPlaceholder -> 3
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            1 -> {
                // `attachToRoot` is false because the `RecyclerView` adds the row itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_casino_promotion_progress, parent, false)
                // id of the child view that is checked at the moment, reported if it is missing
                var missingId = R.id.double_actions_third_image
                val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.double_actions_third_image)
                if (icon != null) {
                    // The layout's root must be a `ConstraintLayout`; any other root throws
                    // `ClassCastException`.
                    val layout = view as ConstraintLayout
                    missingId = R.id.promotion_name
                    val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.promotion_name)
                    if (nameText != null) {
                        missingId = R.id.title_label
                        val statusText = ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
                        if (statusText != null) {
                            missingId = R.id.double_actions_content_layout
                            val statusLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.double_actions_content_layout)
                            if (statusLayout != null) {
                                // Built only after all four child views are found, so none of its
                                // views is null.
                                val binding = ListItemBinding(layout, icon, layout, nameText, statusText, statusLayout, 10)

                                return CasinoPromotionHeaderViewHolder(
                                    this,
                                    binding
                                )
                            }
                        }
                    }
                }
                // `missingId` holds the ID tried last, so the message names the first view that is
                // absent. Example: if the image is found but `promotion_name` is not, the message
                // names `promotion_name`.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }

            3 -> {
                EmptyPlaceholderViewHolder(
                    StatefulItemBinding.inflateEmpty(
                        LayoutInflater.from(parent.context),
                        parent
                    ).root
                )
            }

            else -> {
                // Used for type 2 and for any unexpected type number.
                ProgressItemViewHolder(
                    this,
                    TicketMultibetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
        }
    }


    companion object {
        /**
         * One callback instance is shared by every adapter of this class.
         */
        val DIFF_CALLBACK = MultiTypeDiffCallback<CasinoPromotionProgressUI>(11)
    }
}
