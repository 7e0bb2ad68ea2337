/*
 * Shows one share button per entry in items. onCreateViewHolder inflates layout_share_app,
 * requires its icon and title children, and stores the parent's context. onBindViewHolder attaches
 * a MultiActionClickListener carrying this adapter and the item. It then styles the row from the
 * item's title and dims it when the item is not handled. items and context are lateinit, so items
 * must be assigned before the list asks for its size, and context exists only after the first
 * holder is created.
 */
package share

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ItemLayoutBinding
import callbacks.ShareAppListener
import app.errors.ErrorInfo
import app.ui.inflater.ViewInflater
import labels.ShareLabels
import app.viewmodel3.MultiActionClickListener
import be.evvaria.meridianbet.R

class ShareAppAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ShareAppListener? = null

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, for example from
     * getItemCount.
     */
    lateinit var items: ArrayList<ErrorInfo>
    /**
     * Overwritten with the parent's context on each onCreateViewHolder; binding reads it for text
     * colours.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ShareViewHolder
        val item = items[position]
        holder.binding.rootLayout.setOnClickListener(MultiActionClickListener(29, this, item))
        holder.binding.title.text = items[position].title
        val binding = holder.binding

        binding.run {
            val title = title
            val icon = icon
            val background = rootLayout
            // Only these three names change the label, colours and icon, with "wa" treated like
            // "whatsapp". Any other title keeps the raw text set above and whatever styling the
            // recycled view already carries.
            when (item.title) {
                "whatsapp", "wa" -> {
                    background.setBackgroundResource(app.casino.R.drawable.ripple_button_whatsapp)
                    title.text = ShareLabels.whatsappLabel
                    title.setTextColor(context.getColor(android.R.color.white))
                    icon.setImageResource(app.casino.R.drawable.ic_whatsapp)
                }

                "viber" -> {
                    background.setBackgroundResource(app.casino.R.drawable.ripple_button_viber)
                    title.text = ShareLabels.viberLabel
                    title.setTextColor(context.getColor(android.R.color.white))
                    icon.setImageResource(app.casino.R.drawable.ic_viber)
                }

                "telegram" -> {
                    background.setBackgroundResource(app.casino.R.drawable.ripple_button_telegram)
                    title.text = ShareLabels.telegramLabel
                    title.setTextColor(context.getColor(android.R.color.white))
                    icon.setImageResource(app.casino.R.drawable.ic_telegram)
                }
            }

            // Both branches set alpha and clickability, so a recycled holder never keeps its
            // previous item's state; unhandled rows show at 0.2 alpha and ignore clicks.
            if (!item.handled) {
                Vb.b.h.getInstance()
                background.alpha = 0.2f
                background.isClickable = false
            } else {
                background.alpha = 1.0f
                background.isClickable = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return run {
            val view = ViewInflater.inflate(parent, R.layout.layout_share_app, parent, false)
            // Id reported when a required child view is missing from the layout
            var missingId = R.id.layout_share_app_icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.layout_share_app_icon)
            if (icon != null) {
                missingId = R.id.layout_share_app_title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.layout_share_app_title)
                if (title != null) {
                    val binding = ItemLayoutBinding(view as ConstraintLayout, icon, title, 16)
                    return@run ShareViewHolder(binding)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".concat(resourceName))
        }
    }
}
