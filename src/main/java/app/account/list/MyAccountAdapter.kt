/*
 * Shows account menu rows, each as a single line of text. onCreateViewHolder inflates the row,
 * checks that the card, content layout, progress image and title exist, and keeps only the title
 * in the binding. onBindViewHolder resolves the row's title from its own name resource or from a
 * fixed id-to-string table, then attaches a click listener built from this adapter and the item.
 * The diff callback is shared through the companion object.
 */
package app.account.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import app.config.StringResolver
import app.text.ActionClickListener
import app.text.MultiTypeDiffCallback
import app.ui.binding.ItemTextBinding
import com.google.android.material.card.MaterialCardView

class MyAccountAdapter(
    val listener: (OnMyAccountRowClicked) -> Unit // Onclick callback
) : ListAdapter<MyAccountRowUI, MyAccountItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAccountItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_account, parent, false)

        // Fails on the first child the layout lacks, naming its resource.
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // These three lookups only check that the views are present. Their results are discarded,
        // but a missing view throws here.
        requireView<MaterialCardView>(R.id.card_view)
        requireView<ConstraintLayout>(R.id.content_layout)
        requireView<ImageView>(R.id.layout_card_progress_image_view)
        val binding = ItemTextBinding(view as ConstraintLayout, requireView<TextView>(R.id.tv_title), 4)
        return MyAccountItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: MyAccountItemViewHolder, position: Int) {
        val item = getItem(position)
        val textBinding = holder.binding
        val context = textBinding.root.context
        // A row that names its label shows it. Else both 1003 and 1025 map to the casino
        // promotion label, and any id not listed gives null and ends up as empty text.
        val textId: Int? = if (item.name != 0) item.name else when (item.id) {
            37 -> R.string.change_password
            44 -> R.string.label_donate
            1006 -> R.string.personal_details
            1002 -> R.string.label_deposit
            1003 -> R.string.casino_promotion
            1008 -> R.string.label_withdraw
            1009 -> R.string.personal_limits
            1010 -> R.string.money_transfer
            1011 -> R.string.payout_tickets
            1012 -> R.string.ticket_history
            1013 -> R.string.transaction_history
            1014 -> R.string.casino_transactions
            1015 -> R.string.sport_bonus_promotion
            1016 -> R.string.push_notifications_settings
            1017 -> R.string.settings_label
            1019 -> R.string.payout_retail_tickets
            1020 -> R.string.personal_limits_transaction
            1021 -> R.string.personal_limits_exclusion
            1022 -> R.string.personal_limits_session_duration
            1023 -> R.string.personal_limits_availability_period
            1024 -> R.string.my_bank_accounts
            1025 -> R.string.casino_promotion
            1026 -> R.string.pause_limit
            else -> null
        }
        // The string is resolved with the row's own context. A null id skips resolution and sets
        // the text to empty.
        textBinding.text.text = textId?.let { StringResolver.resolveString(it, context) } ?: ""
        // The listener is attached again on every bind so that a recycled row reports its current
        // item.
        textBinding.root.setOnClickListener(ActionClickListener(26, this, item))
    }

    companion object {

        /**
         * This callback is passed to the ListAdapter constructor. It lives in the companion object
         * because it must exist before the instance is built.
         */
        val DIFF_CALLBACK = MultiTypeDiffCallback<MyAccountRowUI>(13)
    }
}
