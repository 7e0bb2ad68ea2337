/*
 * Lays out a fourteen-key numeric keypad, caches every key's tag by its view id and attaches a
 * ViewClickListener to each key. keyClickListener turns a clicked view into a Key (backspace,
 * clear, "0", "." or the cached tag) and passes it to listener. The companion functions prepare an
 * EditText by installing a NoSoftInputTouchListener and adding the no-suggestions flag to its
 * input type.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.StringResolver
import app.ui.jalvedor.NoSoftInputTouchListener
import be.evvaria.meridianbet.common.R
import personal.limits.ui.ViewClickListener

class NumericTicketKeyboardWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    @JvmField
    var listener: ((Any?) -> Any?)? = null

    @JvmField
    var inputConnection: InputConnection? = null

    /**
     * Maps each key's view id to its tag as text. It is filled once, in init.
     */
    val tagsByViewId = SparseArray<String>()

    private val keyClickListener = View.OnClickListener {
        // Keys with fixed ids map straight to a Key. Any other id is looked up in tagsByViewId,
        // and SparseArray returns null for an id never cached, which gives Key.Text(null).
        val key = when (val viewId = it.id) {
            R.id.backspace -> Key.Backspace
            R.id.clear -> Key.Clear
            R.id.zero -> Key.Text("0")
            R.id.point -> Key.Text(".")
            else -> Key.Text(tagsByViewId[viewId])
        }
        // Nothing happens while no listener is set.
        listener?.invoke(key)
    }

    init {
        inflate(context, R.layout.numeric_ticket_keyboard_widget, this)

        val ids = intArrayOf(
            R.id.one,
            R.id.two,
            R.id.three,
            R.id.four,
            R.id.five,
            R.id.six,
            R.id.seven,
            R.id.eight,
            R.id.nine,
            R.id.zero,
            R.id.numbestKeyBoardKey,
            R.id.point,
            R.id.backspace,
            R.id.clear
        )

        var index = 0
        for (i in ids.indices) {
            val id = ids[index++]
            // The !! makes inflation fail with a NullPointerException if the layout lacks any of
            // the fourteen keys.
            val view = findViewById<View>(id)!!
            view.setOnClickListener(ViewClickListener(this, 14))
            // Every key's tag is cached: the key listener types it, the point's "." included.
            tagsByViewId.put(id, view.tag.toString())
        }

        // The clear key's text is set only when the view is a Button. Any other view type keeps
        // the layout's text.
        val clearButton = findViewById<View>(R.id.clear)
        if (clearButton is Button) {
            clearButton.text = StringResolver.resolve("bt_clear")
        }
    }

    fun setInputConnection(ic: InputConnection?) {
        inputConnection = ic
    }

    fun setListener(event: ((Any?) -> Any?)?) {
        listener = event
    }

    companion object {
        @JvmStatic
        fun attachInput(edittext: EditText) = disableSoftKeyboard(edittext)

        @JvmStatic
        fun disableSoftKeyboard(edittext: EditText) {
            edittext.setOnTouchListener(NoSoftInputTouchListener())
            val inputType: Int = edittext.getInputType()
            // The flag is ORed in, so the existing input type bits are kept. For example, a number
            // type keeps its class and only gains the no-suggestions flag.
            edittext.setInputType(inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        }
    }

}

/** A key of the keypad: backspace, clear, or the text it types. */
sealed class Key {
    object Backspace : Key()
    object Clear : Key()
    data class Text(val value: String?) : Key()
}
