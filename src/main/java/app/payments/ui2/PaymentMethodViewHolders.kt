package app.payments.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.StringResolver
import app.ui.binding.CardImageBinding
import app.ui.binding.ItemTextBinding
import be.evvaria.meridianbet.common.R

/** A row of the saved phone numbers list. */
abstract class PaymentMethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: String)
}

/**
 * A saved number: its text and the mark of the chosen one. A tap chooses the number.
 */
class PaymentMethodItemViewHolder(val adapter: PaymentMethodsAdapter, val binding: CardImageBinding) :
    PaymentMethodViewHolder(binding.root) {
    override fun bind(item: String) {
        binding.text.text = item
        binding.image.setImageResource(
            if (adapter.selectedValue == item) R.drawable.select_card_on else R.drawable.select_card_off
        )
        binding.root.setOnClickListener {
            adapter.selectedValue = item
            adapter.notifyDataSetChanged()
            adapter.onItemClick(item)
        }
    }
}

/** The "new" row: a tap chooses typing a new number and reports it through onAddClick. */
class PaymentMethodAddViewHolder(val adapter: PaymentMethodsAdapter, val binding: ItemTextBinding) :
    PaymentMethodViewHolder(binding.root) {
    override fun bind(item: String) {
        binding.text.text = StringResolver.resolve(R.string.lp_new_phone_number, binding.root.context)
        binding.root.setOnClickListener {
            adapter.selectedValue = item
            adapter.notifyDataSetChanged()
            adapter.onItemClick(item)
            adapter.onAddClick(item)
        }
    }
}
