package app.text

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.events.OnEditTextChangedFocus
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import callbacks.EventCallback

/**
 * One row of the card payment form: itemId names the field the server expects and value is what
 * is sent for it; error tells whether the row currently shows an error. validate reports the value to the form, which checks it.
 */
abstract class BaseFormRowWidget(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: EventCallback? = null

    val event: EventCallback? get() = listener

    fun setEvent(event: EventCallback?) {
        listener = event
    }

    abstract val itemId: String

    /**
     * What is sent for this field. The form also hands the country row its list of countries
     * through it.
     */
    abstract var value: Any?

    /** True while the row shows an error; the form is not submitted then. */
    var error: Boolean = false

    abstract fun bindRow(row: FenretiaRowUI)

    /** Shows the error text of a string resource under the row. */
    abstract fun setRowIndex(index: Int)

    abstract fun clearErrors()

    fun validate() {
        listener?.invoke(OnEditTextChangedFocus(itemId, value?.toString()))
    }
}
