/*
 * Row holder for ExclusionLimitAdapter that keeps the adapter and binding, letting bind code read
 * selectedId and style the row.
 */
package app.limit.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLayoutBinding
import app.ui.dialogs.setVisibleOrHidden
import be.evvaria.meridianbet.common.R

class ExclusionLimitViewHolder(val adapter: ExclusionLimitAdapter, val binding: ItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * A true value makes the title green and passes true to setVisibleOrHidden for the image. A
     * false value restores the theme label colour.
     */
    fun setOk(ok: Boolean) {
        binding.title.setTextColor(
            if (ok) binding.rootLayout.context.getColor(R.color.green_17BB00) else binding.rootLayout.context.getColor(
                R.color.theme_label_color
            )
        )

        binding.imageOk.setVisibleOrHidden(ok)
    }
}
