package app.dialog2

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AccountTicketBinding
import app.ui.binding.AppBarBinding
import app.ui.binding.DatePickerBinding
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget

// The views of the report screens (layout_account_ticket), as AccountTicketBinding.inflate stores
// them: the two buttons, the app bar, the date pickers, the empty-state group, the list and the
// four texts.

/** Closes the dialog. */
val AccountTicketBinding.reportCancelButton: Button get() = firstView as Button

/** Runs the search for the chosen dates. */
val AccountTicketBinding.reportSearchButton: Button get() = secondView as Button

val AccountTicketBinding.reportAppBar: AppBarBinding get() = firstItem as AppBarBinding

val AccountTicketBinding.reportDatePickers: DatePickerBinding get() = secondItem as DatePickerBinding

val AccountTicketBinding.reportFromPicker: DefaultDatePickerWidget
    get() = reportDatePickers.startPicker as DefaultDatePickerWidget

val AccountTicketBinding.reportToPicker: DefaultDatePickerWidget
    get() = reportDatePickers.endPicker as DefaultDatePickerWidget

/** Shown while the result list is empty. */
val AccountTicketBinding.reportEmptyGroup: Group get() = thirdView as Group

val AccountTicketBinding.reportList: RecyclerView get() = fourthView as RecyclerView

val AccountTicketBinding.reportHelpText: TextView get() = firstText

val AccountTicketBinding.reportEmptyTitle: TextView get() = secondText

val AccountTicketBinding.reportEmptyMessage: TextView get() = thirdText

val AccountTicketBinding.reportHelpInstruction: TextView get() = fifthView as TextView
