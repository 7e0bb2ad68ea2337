/*
 * Provides a registration form field that holds a date picked from a DatePickerDialog. bind stores
 * the DefaultEditTextUI, inflates and binds the layout, sets the translated title and opens the
 * dialog when tapped. A picked date, whether from the dialog or from a DateSelectedEvent passed to
 * handleDateEvent, is kept as yyyy-MM-dd in formattedDate for getValue. It is also shown as day,
 * month and year joined by ". ", passed to selectedDateEvent, and followed by a ValidateFormEvent.
 * bind must run before any other member, because item is lateinit and binding is read through !!.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.time

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import binding.DatePickerBinding
import app.config.MoneyFormatter
import callbacks.EventCallback
import registration.FormFieldWidget
import app.text.EventDispatcher
import time.DateClearedEvent
import time.DatePickerEvent
import time.DateSelectedEvent
import app.event2.ValidateFormEvent
import be.evvaria.meridianbet.R

class DefaultDatePickerWidget(context: Context, attributeSet: AttributeSet?) :
    FormFieldWidget(context, attributeSet, 0) {

    private lateinit var item: DefaultEditTextUI
    var hasLimitAge: Boolean = true
    private var viewBinding: DatePickerBinding? = null
    private val binding get() = viewBinding!!
    var selectedDateEvent: EventCallback? = null
    /**
     * Null until a date is picked and reset to null by DateClearedEvent. getValue reports this
     * value, not the shown text.
     */
    private var formattedDate: String? = null
    /**
     * Read each time the dialog opens, so a change after bind applies to the next opening.
     */
    var minDate: Date? = null
    val translator: EventCallback = EventDispatcher(context, 11)

    override fun getItemId(): String {
        return item.id
    }

    override fun getValue(): RegistrationFilledRow {
        // A null required flag is reported as false.
        return RegistrationFilledRow(item.id, item.required ?: false, 0, formattedDate)
    }

    /**
     * Changes only the shown text; formattedDate, and so getValue, keeps the previous date.
     */
    override fun setValue(value: Any) {
        with(binding) {
            b.text = value.toString()
        }
    }

    @SuppressLint("InflateParams")
    override fun bind(item: DefaultEditTextUI) {
        this.item = item

        val root = LayoutInflater.from(context).inflate(R.layout.date_picker_widget, this, false)
        // A later bind (the personal details form binds on each refill) replaces the row.
        removeAllViews()
        addView(root)

        // Binds the inflated layout, failing on the first missing child view
        var missingId = R.id.custom_edit_text
        val dateText = ViewBindings.findChildViewById<TextView>(root, missingId)
        if (dateText != null) {
            missingId = R.id.tv_error
            val errorText = ViewBindings.findChildViewById<TextView>(root, missingId)
            if (errorText != null) {
                missingId = R.id.tv_title
                val titleText = ViewBindings.findChildViewById<TextView>(root, missingId)
                if (titleText != null) {
                    viewBinding = DatePickerBinding(root as ConstraintLayout, dateText, errorText, titleText)

                    with(binding) {
                        // The title is the translated hint followed by the item's required or
                        // optional marker, chosen by shouldHaveOptionalOrRequired.
                        d.text = translator(item.hint).toString() + item.getRequiredOrOptional(
                            shouldHaveOptionalOrRequired
                        )
                        b.background = context.getDrawable(AppResources.drawable.background_edit_text_unfocused)
                        b.setOnClickListener {
                            val datePickerDialog: DatePickerDialog.OnDateSetListener =
                                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                                    val selectedDate = Calendar.getInstance()
                                    // The picker's month is zero-based like Calendar's, so month
                                    // index 2 with day 5 formats as yyyy-03-05. The time of day
                                    // from getInstance is kept but dropped by the format.
                                    selectedDate.set(year, month, dayOfMonth)

                                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                                    formattedDate = sdf.format(selectedDate.time)

                                    clearErrors()

                                    binding.b.text = MoneyFormatter.formatDay(selectedDate.time) + ". " + MoneyFormatter.formatMonth(selectedDate.time) + ". " + MoneyFormatter.formatYear(selectedDate.time)

                                    selectedDateEvent?.invoke(selectedDate.time)

                                    // Asks the form to validate again after every pick.
                                    event?.invoke(ValidateFormEvent(null, null))
                                }

                            // The dialog always opens on today's date, not on the date chosen
                            // before.
                            val today = Calendar.getInstance()
                            val datePickerObj = DatePickerDialog(
                                context,
                                datePickerDialog,
                                today.get(Calendar.YEAR),
                                today.get(Calendar.MONTH),
                                today.get(Calendar.DAY_OF_MONTH)
                            )

                            minDate?.apply {
                                datePickerObj.datePicker.minDate = this.time
                            }

                            // The dialog's buttons are styled in the show listener, once the
                            // dialog has created them.
                            datePickerObj.setOnShowListener {
                                updateDialogButton(datePickerObj, DatePickerDialog.BUTTON_POSITIVE, android.R.string.ok)
                                updateDialogButton(datePickerObj, DatePickerDialog.BUTTON_NEGATIVE, android.R.string.cancel)
                            }

                            datePickerObj.show()
                        }
                    }
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    fun updateDialogButton(datePickerObj: DatePickerDialog, button: Int, text: Int) {
        val textButton = datePickerObj.getButton(button)
        // text is a string resource id handed to translator, and the result is used as the label.
        textButton.text = translator(text) as CharSequence?
        context?.getColor(AppResources.color.primary_text_color)?.let { color ->
            textButton.setTextColor(color)
        }
        textButton.setBackgroundResource(AppResources.drawable.date_picker_button)
        textButton.invalidate()  // Invalidate to apply the changes visually
    }

    /** A date the account may not change stays shown but opens no picker (the my-account form). */
    fun setEditable(editable: Boolean) {
        binding.b.isEnabled = editable
    }

    /**
     * Whether the date may be typed. The field takes no typing (a date comes from the picker only),
     * so the report filters turn it off and their pickers still open.
     */
    @set:JvmName("setEditableValue")
    var editable: Boolean = false

    /** Shows the picker with [item]'s label (the report filter's from/to pickers). */
    fun setTitle(item: DefaultEditTextUI) = bind(item)

    /** The earliest date the picker offers (the report filter's first date). */
    @JvmName("setMinDateValue")
    fun setMinDate(date: Date?) {
        minDate = date
    }

    override fun setDropdownVisible(isError: Boolean) {
        binding.b.isClickable = isError
    }

    /**
     * clearErrors undoes each of these three changes, restoring the message text, background and
     * text colour.
     */
    override fun showError(errorMessage: String) {
        binding.c.text = errorMessage
        binding.b.background = context.getDrawable(AppResources.drawable.payment_row_red)
        binding.c.setTextColor(context.getColor(AppResources.color.red_dark))
    }

    override fun clearErrors() {
        binding.c.text = ""
        binding.b.background = context.getDrawable(AppResources.drawable.background_edit_text_unfocused)
        binding.c.setTextColor(context.getColor(AppResources.color.secondary_text_color))
    }

    /**
     * Repeats the dialog's steps for a date supplied from outside. A clear only empties the value
     * and the text, leaves any error shown and fires no callback.
     */
    fun handleDateEvent(dateEvent: DatePickerEvent) {
        when (dateEvent) {
            is DateSelectedEvent -> {
                val selectedDate = dateEvent.date
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                formattedDate = sdf.format(selectedDate)
                clearErrors()
                binding.b.text = MoneyFormatter.formatDay(selectedDate) +  ". "+ MoneyFormatter.formatMonth(selectedDate) + ". " + MoneyFormatter.formatYear(selectedDate)
                selectedDateEvent?.invoke(selectedDate)
                event?.invoke(ValidateFormEvent(null, null))
            }
            DateClearedEvent -> {
                formattedDate = null
                binding.b.text = ""
            }
        }
    }

    /**
     * Replaces any listener set before; there is only one.
     */
    fun setDateListener(listener: EventCallback) {
        this.selectedDateEvent = listener
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
