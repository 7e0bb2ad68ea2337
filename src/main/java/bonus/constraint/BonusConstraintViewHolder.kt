package bonus.constraint

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTwoTextBinding

/** A bonus condition's row: its state icon, title and value. */
class BonusConstraintViewHolder(val binding: ImageTwoTextBinding) : RecyclerView.ViewHolder(binding.root)
