package app.limit2

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.math.BigDecimal
import app.config.StringResolver
import app.errors2.IdentifiedError
import app.errors2.ValidationLimitError
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import callbacks.EventCallback
import limits.ClearLimitEvent

/**
 * One transaction limit of the personal limits (a limit type over a time period): its amount is
 * typed into [input] and kept in the row's data; the clear button empties it. Changes go to event
 * (OnTextChanged, ClearLimitEvent).
 */
class LimitTransactionDataView(context: Context) : LinearLayout(context) {

    var data: LimitTransactionDataUI? = null
    var event: EventCallback? = null

    private val titleText = TextView(context)
    private val errorText = TextView(context)
    val input = EditText(context)
    private val clearButton = Button(context)

    init {
        orientation = VERTICAL
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        clearButton.text = StringResolver.resolve(R.string.pl_clear_all, context)
        errorText.setTextColor(context.getColor(R.color.red_dark))
        errorText.visibility = View.GONE
        addView(titleText)
        addView(input)
        addView(errorText)
        addView(clearButton)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                val row = data ?: return
                val current = row.currentValue ?: CurrentLimitModel().also { row.currentValue = it }
                // An empty or zero amount means the limit is not set.
                current.value = text.toDoubleOrNull()?.takeIf { it != 0.0 }
                event?.invoke(OnTextChanged(text))
            }
        })
        clearButton.setOnClickListener {
            resetValue()
            event?.invoke(ClearLimitEvent)
        }
    }

    /** Shows the limit: its type and period as the title and the current amount in the input. */
    fun bind(item: LimitTransactionDataUI) {
        data = item
        titleText.text = StringResolver.resolve("header_${item.limitType.lowercase()}") + " - " +
            StringResolver.resolve("label_${item.timePeriod.lowercase()}")
        input.setText(item.currentValue?.value?.let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() }.orEmpty())
    }

    fun resetValue() {
        input.setText("")
        clearError()
    }

    fun showValidationError(error: IdentifiedError) {
        errorText.text = when (error) {
            is ValidationLimitError -> StringResolver.resolve(error.message)
            else -> StringResolver.resolve(R.string.error_required_field, context)
        }
        errorText.visibility = View.VISIBLE
    }

    fun clearError() {
        errorText.text = ""
        errorText.visibility = View.GONE
    }
}
