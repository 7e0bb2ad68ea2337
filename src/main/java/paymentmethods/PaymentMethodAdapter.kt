/*
 * Shows payment methods in a RecyclerView list, one row per PaymentMethodUI, and reports taps
 * through a callback. ListAdapter diffs each submitted list with ITEM_CALLBACK; onCreateViewHolder
 * inflates a row and wraps its binding together with this adapter, and onBindViewHolder fills that
 * row from the item at its position.
 */
package paymentmethods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import app.ui.binding.CardImageBinding
import app.text.MultiTypeDiffCallback
import image.ImageLoader
import app.viewmodel3.MultiActionClickListener
import be.evvaria.meridianbet.R

class PaymentMethodAdapter(event: (BankTransferResult) -> Unit, mode: String) : ListAdapter<PaymentMethodUI, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    /** Told which method was tapped (PaymentMethodClicked, PaymentMethodFakeClicked). */
    @JvmField
    val listener: (BankTransferResult) -> Unit = event

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_method_row_item, parent, false)
        return PaymentMethodViewHolder(this, CardImageBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds PaymentMethodViewHolder.
        val viewHolder = holder as PaymentMethodViewHolder
        val data = getItem(position)
        val binding = viewHolder.binding
        ImageLoader.get().load(data.image).into(binding.secondImage, null)
        binding.text.text = data.displayName
        binding.image.apply {
            setImageResource(AppResources.drawable.ic_payment_arrow_right)
            // The arrow is tinted with the primary text color on every bind.
            setColorFilter(ContextCompat.getColor(context, AppResources.color.primary_text_color))
        }
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener(MultiActionClickListener(28, data, viewHolder.adapter))
    }


    companion object {
        @JvmField
        val ITEM_CALLBACK = MultiTypeDiffCallback<PaymentMethodUI>(28)
    }
}
