package app.renravik

import android.view.View
import app.ui.binding.HeaderBinding
import app.ui.dialogs.ViewUtils

/**
 * The language row (kind 0) and its arrow (kind 1) of the left menu: each tap opens the list of
 * languages, or closes it when it is open.
 */
class LanguagesToggleListener(val binding: HeaderBinding, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val container = binding.menuContainer
        ViewUtils.setVisible(container, container.visibility != View.VISIBLE)
    }
}
