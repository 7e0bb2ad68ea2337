package app.event3

import android.widget.PopupWindow
import app.base.BaseActivity2
import app.config.StringResolver
import app.text.EventDispatcher
import app.ui.binding.ButtonTextBinding

class LayoutPopup(
    @JvmField
    public val context: BaseActivity2,
    @JvmField
    public val callback: EventDispatcher
) : PopupWindow(context) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException. Nothing in init
     * assigns it.
     */
    public lateinit var binding: ButtonTextBinding

    init {
        context.layoutInflater.inflate(2131558499, null)
        StringResolver
    }
}
