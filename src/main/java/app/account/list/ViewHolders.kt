package app.account.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CasinoTransferItemBinding
import app.ui.binding.ItemTextBinding

/** A row of the casino transfers report. */
class CasinoTransferViewHolder(val adapter: CasinoTransferAdapter, val binding: CasinoTransferItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A row of the my-account menu. */
class MyAccountItemViewHolder(val adapter: MyAccountAdapter, val binding: ItemTextBinding) :
    RecyclerView.ViewHolder(binding.root)
