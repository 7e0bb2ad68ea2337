/*
 * Base holder for runner rows. It keeps the view binding and the SelectionsObserver from the
 * adapter, and subclasses must bind one GalveBexSelectionsUI.
 */
package app.galvebex

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.selections.SelectionsObserver
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

abstract class SelectionViewHolder(open val binding: ViewBinding, val event: SelectionsObserver) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(model: GalveBexSelectionsUI)

}
