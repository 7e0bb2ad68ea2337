package app.bankaccount

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import app.config.StringResolver
import app.donation.ItemDiffCallback
import app.payments.BankConfigListener
import app.ui.binding.GroupTextBinding
import app.ui.dialogs.ViewUtils
import app.ui.inflater.ViewInflater

/**
 * Lists bank configurations. The row whose id equals selectedId shows the "on" icon. selectedId is
 * fixed at construction, so marking a different row needs a new adapter.
 */
class BankConfigAdapter(
    val selectedId: Long,
    val clickListener: BankConfigListener,
) : ListAdapter<BankConfigItemUI, BankConfigViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankConfigViewHolder {
        val view = ViewInflater.inflate(parent, 2131558775, parent, false)
        // Looks up every required child view; the first missing one is reported by its resource name.
        var missingId = 2131362539
        val group = ViewBindings.findChildViewById<Group>(view, 2131362539)
        if (group != null) {
            missingId = 2131362599
            val view1 = ViewBindings.findChildViewById<ImageView>(view, 2131362599)
            if (view1 != null) {
                missingId = 2131363817
                val view2 = ViewBindings.findChildViewById<TextView>(view, 2131363817)
                if (view2 != null) {
                    missingId = 2131364004
                    val view3 = ViewBindings.findChildViewById<TextView>(view, 2131364004)
                    if (view3 != null) {
                        missingId = 2131364164
                        val view4 = ViewBindings.findChildViewById<TextView>(view, 2131364164)
                        if (view4 != null) {
                            missingId = 2131364165
                            val view5 = ViewBindings.findChildViewById<TextView>(view, 2131364165)
                            if (view5 != null) {
                                missingId = 2131364468
                                // This view is only checked for presence. It is not passed into
                                // the binding.
                                if (ViewBindings.findChildViewById<android.view.View>(view, 2131364468) != null) {
                                    val layout = view as ConstraintLayout
                                    val binding = GroupTextBinding(layout, group, view1, view2, view3, view4, view5, 1)
                                    return BankConfigViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        val diffCallback = ItemDiffCallback(25) as DiffUtil.ItemCallback<BankConfigItemUI>
    }

    override fun onBindViewHolder(holder: BankConfigViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        val adapter = holder.adapter
        holder.binding.run {
            val icon: Int = if (adapter.selectedId == item.id)
                R.drawable.select_card_on
            else R.drawable.select_card_off
            image.setImageResource(icon)

            // The separator follows only a non-empty prefix. "AB" gives "AB - ", and an empty
            // prefix gives an empty title.
            titleText.text = item.prefix + (if (item.prefix.isNotEmpty()) " - " else "")
            subtitleText.text = item.bankName
            // The SWIFT group is hidden when swift is empty.
            ViewUtils.setVisible(group, item.swift.isNotEmpty())

            // The label gets " : " appended, with a space on each side. The IBAN labels in the
            // account adapters use " :".
            val ibanPrefix = StringResolver.resolve(R.string.ba_swift, context).plus(" : ")
            detailText.text = ibanPrefix
            footerText.text = item.swift

            // Type 1 requires this adapter and a BankConfigItemUI item.
            this.root.setOnClickListener(ActionClickListener(1, adapter, item))
        }
    }
}
