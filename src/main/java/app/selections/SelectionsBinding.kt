package app.selections

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.StatefulItemBinding
import app.ui.binding.TwoViewVariantBinding
import be.evvaria.meridianbet.R

/**
 * The view binding of fragment_selections (SelectionsFragment, one bet type of a virtual race):
 * the send button, the three column headers (winner, then the two checked-grid headers) and the
 * runners list, in the order the fragment builds it.
 */
class SelectionsBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val icon: Button,
    @JvmField val menuBet: TwoViewVariantBinding,
    @JvmField val subtitle: RecyclerView,
    @JvmField val title: StatefulItemBinding,
    @JvmField val badge: TwoViewVariantBinding,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** The header's first label, which shows the empty-list message. */
val StatefulItemBinding.txtTitle: TextView get() = rootLayout.requireViewById<TextView>(R.id.text_view_a20)
