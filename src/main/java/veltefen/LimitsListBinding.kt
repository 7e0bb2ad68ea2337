package veltefen

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.AppBarBinding
import app.ui.binding.CardProgressBinding

/**
 * View binding of the availability periods list (layout fragment_limits_list, built by
 * VelteFenFragment2): the app bar, the header card, the list of days and the description.
 */
class LimitsListBinding(
    private val rootView: ConstraintLayout,
    @JvmField val thirdView: AppBarBinding,
    @JvmField val firstView: CardProgressBinding,
    @JvmField val fourthView: RecyclerView,
    @JvmField val secondView: TextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
