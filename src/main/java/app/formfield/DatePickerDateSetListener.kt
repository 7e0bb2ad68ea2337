/*
 * Receives the date picked in a DatePickerDialog, writes it into the shared Calendar, and shows it
 * in the date field, using the right-to-left format when the owner's rtl flag is set.
 */
package app.formfield

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import com.sdk.getidlib.utils.FormatUtils
import java.util.Calendar

internal class DatePickerDateSetListener(
    val calendar: Calendar,
    val owner: FormFieldsAdapter,
    val dateField: EditText
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // DatePicker months are zero-based like Calendar.MONTH, so the value is stored unchanged.
        // The time-of-day fields keep their earlier values.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Inside apply, rtl resolves to the owner adapter's property.
        owner.apply {
            dateField.setText(
                if (rtl) {
                    FormatUtils.formatDateRTL(calendar.time)
                } else {
                    FormatUtils.formatDate(calendar.time)
                }
            )
        }
    }

}
