/*
 * Opens a date picker for a form date field. On each touch it builds a DatePickerDialog seeded
 * from the shared Calendar, with DatePickerDateSetListener as its callback. It limits the
 * selectable range by field category and shows the dialog only when the finger is lifted.
 */
package app.formfield

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.utils.getLocaleStringResource
import java.util.Calendar
import java.util.Date

internal class DatePickerTouchListener(
    val owner: FormFieldsAdapter,
    val dateField: EditText,
    val calendar: Calendar,
    val category: CategoryType
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // A new dialog is built for every touch event, including down and move, but only the one
        // built on ACTION_UP is shown.
        val datePicker = DatePickerDialog(
            dateField.context,
            DatePickerDateSetListener(calendar, owner, dateField),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // - date of birth: date must be in the past
        // - date of issue: date must be in the past
        // - expiry date: date must be in the future
        when (category) {
            // Setting maxDate to the current moment makes today the latest date that can be
            // picked.
            CategoryType.DATE_OF_BIRTH -> datePicker.datePicker.maxDate = Date().time
            CategoryType.DATE_OF_ISSUE -> datePicker.datePicker.maxDate = Date().time
            // Expiry dates cannot be earlier than now. Other categories get no limit.
            CategoryType.DATE_OF_EXPIRY -> datePicker.datePicker.minDate = Date().time
            else -> {}
        }

        if (motionEvent.action == MotionEvent.ACTION_UP) {
            datePicker.show()
            // AlertDialog buttons exist only after show(), so the labels are replaced after it is
            // called.
            datePicker.getButton(DialogInterface.BUTTON_NEGATIVE).text =
                getLocaleStringResource(datePicker.context, android.R.string.cancel)
            datePicker.getButton(DialogInterface.BUTTON_POSITIVE).text =
                getLocaleStringResource(datePicker.context, android.R.string.ok)
            view.performClick()
        }

        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself.
        return false
    }

}
