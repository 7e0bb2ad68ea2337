/*
 * On finger-up, clears the file field, asks the owner's action listener to obtain a file for
 * fileIndex, and calls performClick. It always returns false, so the EditText still receives every
 * touch event.
 */
package app.formfield

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.sdk.getidlib.helpers.empty

internal class FileFieldTouchListener(
    val fileField: EditText,
    val owner: FormFieldsAdapter,
    val fileIndex: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            fileField.setText(String.empty)

            // The field is emptied before the request, so an earlier file name is not shown while
            // a new one is being chosen.
            owner.actionListener.getFile(fileIndex)

            view.performClick()
        }
        return false
    }
}
