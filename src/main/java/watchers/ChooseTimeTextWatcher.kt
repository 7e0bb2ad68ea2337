package watchers

import android.text.Editable
import android.text.TextWatcher
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget

/**
 * Keeps a typed value in its widget: kind 0 a ChooseTimeWidget, which only stores the text; any
 * other kind an InputRowWidget, which stores it and passes it to the widget's event.
 */
class ChooseTimeTextWatcher(private val owner: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        if (kind == 0) {
            (owner as ChooseTimeWidget).mValue = text
        } else {
            val widget = owner as InputRowWidget
            widget.mValue = text
            widget.event?.invoke(text)
        }
    }
}
