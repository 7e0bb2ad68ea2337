package app.donation

import androidx.recyclerview.widget.RecyclerView
import bindings.ItemLayoutBinding
import bindings.TwoTextItemBinding

/** A donation campaign's row. */
class DonationViewHolder(val adapter: DonationAdapter, val binding: ItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A donor's row, or the donors list's "load more" row. */
class DonatorsViewHolder(val adapter: DonatorsAdapter, val binding: TwoTextItemBinding) :
    RecyclerView.ViewHolder(binding.root)
