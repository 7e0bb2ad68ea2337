package app.text

import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.config.StringResolver
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI

/**
 * A text row of the card payment form: title, input and error line. Gaining focus clears its
 * error; losing it reports the value for checking (FocusChangeHandler kind 0).
 */
class FieldFenretiaWidget(context: Context) : BaseFormRowWidget(context, null, 0) {

    private lateinit var row: FenretiaRowUI
    private val title = TextView(context)
    private val input = EditText(context)
    private val errorText = TextView(context)

    val fieldValue: String get() = input.text.toString()

    override val itemId: String get() = row.id

    override var value: Any?
        get() = fieldValue
        set(value) {
            input.setText(value?.toString())
        }

    override fun bindRow(row: FenretiaRowUI) {
        this.row = row
        title.text = StringResolver.resolve(row.hint, context)
        // Card number, expiry and security code take digits only.
        if (row.id in NUMERIC_FIELDS) input.inputType = InputType.TYPE_CLASS_NUMBER
        input.setBackgroundResource(AppResources.drawable.payment_row_grey)
        val report = FocusChangeHandler(0, this, row)
        // Gaining focus clears the row's error, as the country row does; losing it reports the value.
        input.setOnFocusChangeListener { view, hasFocus -> if (hasFocus) clearErrors(); report.onFocusChange(view, hasFocus) }
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(input)
            addView(errorText)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setRowIndex(index: Int) {
        errorText.text = StringResolver.resolve(index, context)
        errorText.setTextColor(context.getColor(AppResources.color.red_dark))
        this.error = true
    }

    override fun clearErrors() {
        errorText.text = ""
        this.error = false
    }

    private companion object {
        val NUMERIC_FIELDS = setOf("cardNumber", "month", "year", "cvv")
    }
}
