package app.datepicker

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

/** Hands the date picked in a DatePickerDialog (zero-based month, as the picker gives it) on as a Date. */
class DateSetListener(private val onDateSet: (Any?) -> Any?) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val picked = Calendar.getInstance()
        picked.set(year, month, dayOfMonth)
        onDateSet(picked.time)
    }
}
