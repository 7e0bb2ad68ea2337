/*
 * Shows a mixed list of EventUI items in a RecyclerView. getItemViewType maps each item's concrete
 * class to a view-type number; for event rows it also looks at uuid and type. onCreateViewHolder
 * turns that number into a layout binding and holder, and onBindViewHolder passes the item to the
 * holder's bind. The same regionClickListener reaches every holder except the empty-row one, and
 * submitEvents may call it before the list is replaced.
 */
package events.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.eventlist.BaseViewHolder
import app.eventlist.EmptyEventBinder
import app.eventlist.EventHeaderViewHolder
import app.eventlist.EventRowBinder
import app.eventlist.EventRowHolder
import app.eventlist.LeagueItemViewHolder
import app.eventlist.LeagueOutrightViewHolder
import app.eventlist.RegionItemViewHolder
import app.text.MultiTypeDiffCallback
import app.ui.binding.CardImageBinding
import app.ui.binding.DetailsBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.PaymentFormBinding
import app.ui.binding.StatefulItemBinding
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import sports.RegionSelected

/**
 * Lists are diffed with the shared DIFF_CALLBACK, so submitting a new list updates only the rows
 * that changed.
 */
class EventsAdapter(
    private val regionClickListener: (sports.EventAction) -> Any?
) : ListAdapter<EventUI, BaseViewHolder>(DIFF_CALLBACK) {
    /**
     * Set only in onAttachedToRecyclerView and null before the adapter is attached;
     * scrollToPosition reads its layout manager from here.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Every number returned here must have a matching branch in onCreateViewHolder. For example,
     * an EventRowUI with uuid "-111" gives 8 whatever its type, one with type 2 gives 7, and any
     * other row gives 6.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is RegionItemUI -> 2
            is LeagueItemUI -> 1
            is LeagueOutrightItemUI -> 9
            is EventHeaderUI -> 5
            is EventRowUI -> when {
                // The uuid check comes before the type check, so a row with this uuid always gets
                // the empty layout even when its type is 2.
                getItem(position).uuid == "-111" -> 8

                (getItem(position) as EventRowUI).type == 2 -> 7
                else -> 6
            }

            else -> {
                // Any other EventUI subclass is drawn with the league layout of type 1.
                1
            }
        }
    }

    /**
     * The list is untyped because elements that are not EventUI are dropped before submitting.
     * When isRegionSelected is set, only a RegionItemUI at index 0 triggers the listener. For
     * example, [RegionItemUI(id 3), LeagueItemUI] gives RegionSelected(3) and then a two-item
     * list.
     */
    fun submitEvents(response: List<*>, isRegionSelected: Boolean) {
        if (isRegionSelected) {
            response.forEachIndexed { index, event ->
                if (event is RegionItemUI && index == 0) {
                    val e = RegionSelected(event.id.toLong())
                    // The listener runs synchronously here, before submitList, so it sees the
                    // selection before the new list is diffed.
                    regionClickListener.invoke(e)
                }
            }
        }
        // submitList compares this list with the current one through DIFF_CALLBACK before updating
        // the rows.
        submitList(response.filterIsInstance<EventUI>())

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        return when (viewType) {
            1 -> {
                // Binds the layout by hand and reports the first view that is missing.
                val view = ViewInflater.inflate(parent, R.layout.layout_events, parent, false)
                // Each failing branch below assigns this exactly once. The lookups run in the
                // order arrow, progress, icon, first_text, name, so only the first absent view is
                // named.
                val missingId: Int
                val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow)
                if (arrow != null) {
                    val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.layout_events_progress)
                    if (progress != null) {
                        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.layout_events_icon)
                        if (icon != null) {
                            val title = ViewBindings.findChildViewById<TextView>(view, R.id.first_text)
                            if (title != null) {
                                val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                                if (name != null) {
                                    val binding = ListItemBinding(
                                        view as ConstraintLayout,
                                        arrow,
                                        progress,
                                        icon,
                                        title,
                                        name,
                                        12
                                    )
                                    // The league holder gets the listener so row clicks can report
                                    // actions.
                                    return LeagueItemViewHolder(binding, regionClickListener)
                                }
                                missingId = R.id.name
                            } else {
                                missingId = R.id.first_text
                            }
                        } else {
                            missingId = R.id.layout_events_icon
                        }
                    } else {
                        missingId = R.id.layout_events_progress
                    }
                } else {
                    missingId = R.id.arrow
                }
                // This is reached only when one of the lookups above returned null;
                // getResourceName turns the id into a readable name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            2 -> {
                val binding = ItemLayoutBinding.inflateDetail(LayoutInflater.from(context), parent)
                // Region rows get the same listener that submitEvents uses for RegionSelected.
                return RegionItemViewHolder(binding, regionClickListener)
            }

            5 -> {
                val binding = HeaderBinding.inflate(LayoutInflater.from(context), parent)
                // Each holder gets its own new HashMap, so no map is shared between header
                // holders.
                return EventHeaderViewHolder(
                    binding,
                    regionClickListener,
                    HashMap(),
                    false
                )
            }

            6 -> {
                val binding = DetailsBinding.inflate(LayoutInflater.from(context), parent)
                // Ordinary rows of type 6 use DetailsBinding, while rows with type 2 use
                // PaymentFormBinding below.
                return EventRowBinder(binding, regionClickListener, false)
            }

            7 -> {
                val binding = PaymentFormBinding.inflate(LayoutInflater.from(context), parent)
                return EventRowHolder(binding, regionClickListener, false)
            }

            8 -> {
                val binding =
                    StatefulItemBinding.inflate(LayoutInflater.from(context), parent)
                // The empty row is built without the listener, so it reports no actions.
                return EmptyEventBinder(binding)
            }

            9 -> {
                // Binds the layout by hand and reports the first view that is missing.
                val view = ViewInflater.inflate(parent, R.layout.layout_events_2, parent, false)
                val missingId: Int
                // The lookups run in the order arrow, icon, name, then
                // layout_item_layout_2_view_3. The last view is only checked for presence and is
                // not passed to CardImageBinding.
                val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow)
                if (arrow != null) {
                    val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.layout_item_layout_2_icon)
                    if (icon != null) {
                        val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                        if (name != null) {
                            if (ViewBindings.findChildViewById<View>(view, R.id.layout_item_layout_2_view_3) != null) {
                                val binding = CardImageBinding(view as ConstraintLayout, arrow, icon, name, 4)
                                return LeagueOutrightViewHolder(binding, regionClickListener)
                            }
                            missingId = R.id.layout_item_layout_2_view_3
                        } else {
                            missingId = R.id.name
                        }
                    } else {
                        missingId = R.id.layout_item_layout_2_icon
                    }
                } else {
                    missingId = R.id.arrow
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                val binding = ItemLayoutBinding.inflateDetail(LayoutInflater.from(context), parent)
                return RegionItemViewHolder(binding, regionClickListener)
            }
        }
    }

    /**
     * The position is passed along with the item so the holder can use it when binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { data -> holder.bind(data, position) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The reference is kept so code outside the adapter can scroll the list.
        this.recyclerView = recyclerView
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = MultiTypeDiffCallback<EventUI>(9)
    }
}
