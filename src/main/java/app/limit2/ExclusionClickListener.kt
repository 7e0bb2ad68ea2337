package app.limit2

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget

/**
 * The exclusion list's arrow (kind 0) and its clickable cover (kind 1): both open or close the
 * list of periods and report the new state to onExpandEvent.
 */
class ExclusionClickListener(private val widget: ChooseExclusionWidget, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        widget.setExpand(!widget.expanded)
        widget.refreshExpandState()
        widget.onExpandEvent?.invoke(widget.expanded)
    }
}
