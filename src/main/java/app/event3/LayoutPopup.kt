/*
 * Builds a popup window from a base activity and a callback that takes ProfileDialogEvent. The
 * init block inflates item_layout_popup with no parent view.
 */
package app.event3

import android.widget.PopupWindow
import app.base.BaseActivity2
import app.config.StringResolver
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import app.ui.binding.ButtonTextBinding
import be.evvaria.meridianbet.R

class LayoutPopup(
    @JvmField
    public val context: BaseActivity2,
    @JvmField
    public val callback: (ProfileDialogEvent) -> Unit
) : PopupWindow(context) {
    public lateinit var binding: ButtonTextBinding

    init {
        context.layoutInflater.inflate(R.layout.item_layout_popup, null)
        StringResolver
    }
}
