package adapters

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.AppResources

/**
 * A sport chip of SportAdapter (layout_sport): icon is the selection marker, badge the sport icon,
 * subtitle the name, title the count and divider the touch area.
 */
class SelectionViewHolder(val presenter: SportAdapter, val binding: ListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** The marker behind the icon shows on the selected sport only. */
    fun setIconSelected(selected: Boolean) {
        ViewUtils.setVisible(binding.icon, selected)
    }

    /** The selected sport's name takes the inverse text colour, like its count. */
    fun setTextSelected(selected: Boolean) {
        (binding.subtitle as TextView).setTextColor(
            binding.root.context.getColor(
                if (selected) AppResources.color.primary_inverse_text_color else AppResources.color.primary_text_color
            )
        )
    }
}
