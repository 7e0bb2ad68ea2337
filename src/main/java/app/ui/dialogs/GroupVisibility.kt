package app.ui.dialogs

import android.view.View
import androidx.constraintlayout.widget.Group

/** Shows or hides (gone) every view the group references. */
fun Group.setGroupVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
