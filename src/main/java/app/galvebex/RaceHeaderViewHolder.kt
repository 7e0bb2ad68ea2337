/*
 * Binds a race-group header. It sets the title from the subtype, attaches an ActionClickListener
 * of kind 0 to the click area and picks the sport icon.
 */
package app.galvebex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.SportResources
import app.text.EventDispatcher as ContextResolver
import app.ui.binding.WebCardBinding
import be.evvaria.meridianbet.core.modelui.GalveBexHeader
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI

class RaceHeaderViewHolder(val adapter: RaceListAdapter, val binding: WebCardBinding) : RacingViewHolder(binding.root) {

    override fun bind(model: GalveBexModelUI) {
        // Models that are not headers are left unbound, so such a row keeps whatever it showed
        // before.
        if (model !is GalveBexHeader) return
        with(binding) {
            val resolver = ContextResolver((rootView as ConstraintLayout).context, 11)
            (secondView as TextView).text = if (model.subtype == "VIRTUAL_DOGS") "Virtual dogs" else "Virtual horses"
            (thirdView as View).setOnClickListener(ActionClickListener(binding, resolver, adapter, model, this@RaceHeaderViewHolder, 0))
            (fourthView as ImageView).setImageDrawable(
                (rootView as ConstraintLayout).context.getDrawable(
                    if (model.subtype == "VIRTUAL_HORSES") {
                        // VIRTUAL_HORSES gets icon 128L. Any other subtype gets 127L, while the
                        // title above tests for VIRTUAL_DOGS instead.
                        SportResources.getIconRes(128L)
                    } else {
                        SportResources.getIconRes(127L)
                    }
                )
            )
        }
    }
}
