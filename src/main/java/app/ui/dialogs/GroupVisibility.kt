package app.ui.dialogs

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.widget.doOnTextChanged

/** Shows or hides (gone) every view the group references. */
fun Group.setGroupVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hands every change of the field's text to [listener] (as a String). */
fun android.widget.EditText.onTextChanged(listener: (Any?) -> Any?) {
    doOnTextChanged { text, _, _, _ -> listener(text.toString()) }
}
