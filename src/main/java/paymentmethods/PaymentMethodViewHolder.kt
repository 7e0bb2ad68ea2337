package paymentmethods

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageBinding

/** A payment method's row: its image, name and arrow. */
class PaymentMethodViewHolder(val adapter: PaymentMethodAdapter, val binding: CardImageBinding) :
    RecyclerView.ViewHolder(binding.root)
