/*
 * Lets an EditText handle a touch, such as cursor placement, while its input type is briefly
 * TYPE_NULL, then restores it. Returning true consumes the event.
 */
package app.ui.jalvedor

import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class NoSoftInputTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val editText = v as EditText
        val inType = editText.inputType
        // Handle the touch without letting the soft keyboard show up
        editText.inputType = InputType.TYPE_NULL
        editText.onTouchEvent(event)
        editText.inputType = inType
        return true
    }
}
