/*
 * On finger-up, checks whether the touch landed on the field's compound drawable at the start
 * edge. In right-to-left layout that is drawable index 0 (left); otherwise it is index 2 (right).
 * A hit shows the message as a long Toast and consumes the event. Every other event is forwarded
 * to performClick.
 */
package app.formfield

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.sdk.getidlib.utils.screenLocation

internal class DrawableTouchListener(
    val owner: FormFieldsAdapter,
    val editText: EditText,
    val message: String
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            val dstart: Float
            val dend: Float
            val leftDrawableWidth: Int
            val rightDrawableWidth: Int
            val viewPosition = view.screenLocation
            // This is the view's left edge in screen coordinates, which matches motionEvent.rawX.
            val touchMargin = viewPosition[0]

            if (owner.rtl) {
                // Example: view at x=100 with paddingStart 20 and a left drawable 40 wide gives
                // dstart 120, so a touch at rawX 160 or less counts as a hit.
                dstart = (touchMargin + view.paddingStart).toFloat()
                dend = motionEvent.rawX
                leftDrawableWidth = when (editText.compoundDrawables[0]) {
                    null -> 0
                    else -> editText.compoundDrawables[0].bounds.width()
                }
                if (dend <= dstart + leftDrawableWidth) {
                    Toast.makeText(editText.context, message, Toast.LENGTH_LONG)
                        .show()
                    return true
                }
            } else {
                // Example: view at x=100, width 500 and paddingEnd 20 gives dend 580. With a
                // 40-wide right drawable, a touch at rawX 540 or more counts as a hit.
                dend = (view.width + touchMargin - view.paddingEnd).toFloat()
                dstart = motionEvent.rawX
                rightDrawableWidth = when (editText.compoundDrawables[2]) {
                    null -> 0
                    else -> editText.compoundDrawables[2].bounds.width()
                }
                if (dstart >= dend - rightDrawableWidth) {
                    Toast.makeText(editText.context, message, Toast.LENGTH_LONG)
                        .show()
                    return true
                }
            }
        }

        // Down, move and missed up events all reach here, and the result of performClick is
        // returned as the consumed flag.
        return view.performClick()
    }

}
