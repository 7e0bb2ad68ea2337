package keno

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.WebCardBinding

/**
 * The view binding of fragment_keno_other (KenoOtherGamesFragment): the keno header card
 * (keno_image, bound by WebCardBinding.bind) above the event list (event_list).
 */
class KenoOtherBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val startPicker: WebCardBinding,
    @JvmField val endPicker: RecyclerView,
    @JvmField val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

/** The header card's refresh image (WebCardBinding.bind keeps it first). */
val WebCardBinding.imageView: ImageView get() = firstView as ImageView
