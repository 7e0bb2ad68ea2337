package app.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.text.MultiTypeDiffCallback
import app.ui.binding.LinearTextBinding
import app.ui.binding.TicketMultibetBinding
import app.ui.binding.TicketSelectionBinding
import app.ui.binding.TicketSelectionItemBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketItemHeaderUI
import be.evvaria.meridianbet.core.modelui.TicketItemMainHeaderUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketMultibetWidget
import callbacks.EventCallback

/**
 * The items of a ticket: the bet slip's selections, or the items of a my-bets ticket. Title rows,
 * boosted picks (with bet-boost prices), other sport selections and virtual-game selections each
 * get their holder; the rows' events (remove,
 * banker, open event, open menu) go to onEvent. highlighted turns on the price-change colouring of
 * settled tickets.
 */
class TicketItemAdapter(
    @JvmField val highlighted: Boolean,
    @JvmField val onEvent: EventCallback
) : ListAdapter<TicketItemUI, TicketItemViewHolder2>(TicketItemDiff) {

    constructor(onEvent: EventCallback) : this(false, onEvent)

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is TicketItemMainHeaderUI -> MAIN_HEADER
        is TicketItemHeaderUI -> HEADER
        is TicketVirtualItemSelectionUI -> VIRTUAL
        is TicketItemSelectionUI -> if (item.braraTroPrices != null) SELECTION else ORDINARY
        else -> SELECTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketItemViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MAIN_HEADER, HEADER -> {
                val root = inflater.inflate(R.layout.ticket_item_header, parent, false) as LinearLayout
                val binding = LinearTextBinding(root, root.findViewById<TextView>(R.id.ticket_item_header_text)!!, viewType)
                if (viewType == MAIN_HEADER) MainHeaderTicketViewHolder(binding) else HeaderTicketViewHolder(binding)
            }
            VIRTUAL -> {
                val root = inflater.inflate(R.layout.ticket_item_virtual, parent, false) as ConstraintLayout
                val binding = TicketMultibetBinding(
                    root,
                    root.findViewById<ConstraintLayout>(R.id.ticket_virtual_price_container)!!,
                    root.findViewById<TicketMultibetWidget>(R.id.ticket_virtual_header)!!,
                    root.findViewById<ImageView>(R.id.ticket_virtual_banker_icon)!!,
                    root.findViewById<ImageView>(R.id.ticket_virtual_remove)!!,
                    root.findViewById<View>(R.id.ticket_virtual_info)!!,
                    root.findViewById<TextView>(R.id.ticket_virtual_cash_out_title)!!,
                    root.findViewById<TextView>(R.id.ticket_virtual_subtitle)!!,
                    root.findViewById<TextView>(R.id.ticket_virtual_price)!!,
                    root.findViewById<TextView>(R.id.ticket_virtual_time)!!,
                    root.findViewById<View>(R.id.ticket_virtual_banker)!!,
                    root.findViewById<View>(R.id.ticket_virtual_price_indicator)!!
                )
                VirtualSelectionViewHolder(highlighted, binding, onEvent)
            }
            ORDINARY -> SelectionTicketViewHolder2(highlighted, TicketSelectionBinding.inflate(inflater, parent, false), onEvent)
            else -> SelectionTicketViewHolder(highlighted, TicketSelectionItemBinding.inflate(inflater, parent, false), onEvent)
        }
    }

    override fun onBindViewHolder(holder: TicketItemViewHolder2, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        const val MAIN_HEADER = 0
        const val HEADER = 1
        const val SELECTION = 2
        const val VIRTUAL = 3
        const val ORDINARY = 4
    }
}

/** Ticket items are compared as the shared diff callback's kind 16 compares them. */
private object TicketItemDiff : DiffUtil.ItemCallback<TicketItemUI>() {
    private val shared: DiffUtil.ItemCallback<Any> = MultiTypeDiffCallback(16)

    override fun areItemsTheSame(oldItem: TicketItemUI, newItem: TicketItemUI): Boolean =
        shared.areItemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: TicketItemUI, newItem: TicketItemUI): Boolean =
        shared.areContentsTheSame(oldItem, newItem)
}
