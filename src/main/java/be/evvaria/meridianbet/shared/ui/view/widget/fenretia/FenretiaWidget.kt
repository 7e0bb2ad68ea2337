/*
 * Builds a payment form whose rows come from a list of field descriptions, and reports the entered
 * values through a callback. onFinishInflate inflates the layout and creates the binding, so every
 * other method must run after it. showSummary fills the header texts and adds one row widget per
 * field to the content container, putting the year and month rows side by side in one horizontal
 * LinearLayout. setCountries, setValues and showErrors then find those rows by their itemId. The
 * pay button gathers every row's id and value into a map and sends it as an OnPayButtonClicked
 * event to the listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fenretia

import callbacks.EventCallback
import app.casino.screen.CasinoUtils
import app.ui.binding.FenretiaWidgetBinding
import app.util.DateFormatter
import app.ui.events.OnPayButtonClicked
import app.text.BaseFormRowWidget
import app.text.EventDispatcher
import app.text.FieldFenretiaWidget
import app.text.FenretiaCountryField
import formatting.formatCurrency
import app.errors2.EmptyRule
import app.errors2.FenretiaFieldError

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI

import java.util.Date

class FenretiaWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private var _binding: FenretiaWidgetBinding? = null
    /**
     * Throws a NullPointerException if read before onFinishInflate has set _binding.
     */
    private val binding get() = _binding!!
    private var listener: EventCallback? = null
    /**
     * Called with string resource ids in showSummary to get the label texts.
     */
    val translator: EventCallback = EventDispatcher(context, 11)


    /**
     * Walks the container's direct children and also the children of the year/month LinearLayout.
     * It returns without sending anything as soon as any row reports an error, so one invalid row
     * blocks the whole event. If two rows share an itemId, the later row's value replaces the
     * earlier one in the map.
     */
    private fun submitValues() {
        val dictionary: MutableMap<String, Any?> = HashMap()
        for (index in 0 until binding.contentContainer.childCount) {
            if (binding.contentContainer.getChildAt(index) is LinearLayout) {
                val l = binding.contentContainer.getChildAt(index) as LinearLayout
                for (index in 0 until l.childCount) {
                    // Every child of the nested layout is cast to BaseFormRowWidget, so adding any
                    // other view type there throws a ClassCastException.
                    val c = l.getChildAt(index) as BaseFormRowWidget
                    if (c.error) return
                    dictionary[c.itemId] = c.value
                }
            } else {
                val c = binding.contentContainer.getChildAt(index) as BaseFormRowWidget
                if (c.error) return
                dictionary[c.itemId] = c.value
            }
        }
        // If no listener has been set, the values are gathered but nothing receives them.
        listener?.invoke(OnPayButtonClicked().apply { values = dictionary })
    }


    /**
     * Rows whose itemId is not in errorRows are left unchanged. If several errors share a rowId,
     * find uses the first of them.
     */
    fun showErrors(errorRows: List<FenretiaFieldError>) {
        val errorsIds = errorRows.map { it.rowId }
        for (index in 0 until binding.contentContainer.childCount) {
            if (binding.contentContainer.getChildAt(index) is LinearLayout) {
                val l = binding.contentContainer.getChildAt(index) as LinearLayout
                for (index in 0 until l.childCount) {
                    val c = l.getChildAt(index) as BaseFormRowWidget

                    if (errorsIds.contains(c.itemId))
                        showError(c, errorRows.find { it.rowId == c.itemId }?.error)
                }
            } else {
                val c = binding.contentContainer.getChildAt(index) as BaseFormRowWidget
                if (errorsIds.contains(c.itemId))
                    showError(c, errorRows.find { it.rowId == c.itemId }?.error)

            }
        }
    }

    /**
     * Maps a rule to its message resource. A null error or any unlisted error falls back to the
     * incorrect-value message.
     */
    private fun showError(c: BaseFormRowWidget, error: CasinoUtils?) {
        c.setRowIndex(
            when (error) {
                EmptyRule.INVALID_VALUE -> R.string.incorect_value_message
                EmptyRule.YEAR_LENGTH -> R.string.year_length_error
                EmptyRule.REQUIRED -> R.string.error_required_field
                else -> R.string.incorect_value_message
            }
        )
    }

    /**
     * Rows are appended and the container is never cleared, so a second call adds a second set of
     * rows. Each row receives the listener that is current at this moment, so call setListener
     * first.
     */
    fun showSummary(
        reference: Int,
        amount: Int?,
        paymentText: String,
        currency: String,
        allFields: List<FenretiaRowUI>?
    ) {
        binding.fenretiaRefNumber.text =
            "${translator.invoke(R.string.reference_label)}  $reference"

        binding.fenretiaDateInputFiled.text =
            DateFormatter.format("dd.MM.yyy", Date(), "format(...)")
        // A null amount is shown as "-". For example, an amount of 50 gives the total label, then
        // 50, then the formatted currency.
        binding.fenretiaAmountInputFiled.text =
            "${translator.invoke(R.string.total_order)} ${amount?.toString() ?: "-"} ${currency.formatCurrency()}"

        binding.fenretiaPaymentMethodInputFiled.text = paymentText
        binding.fenretiaHowItWorksHeader.text = translator.invoke(R.string.label_fenretia) as CharSequence?
        binding.fenretiaInformationHeader.text = translator.invoke(R.string.card_information) as CharSequence?
        binding.payButton.text = translator.invoke(R.string.label_pay) as CharSequence?
        allFields?.let {
            // year and month fields share one horizontal row
            val linearLayout = LinearLayout(context).apply {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                this.layoutParams = layoutParams
                orientation = LinearLayout.HORIZONTAL
            }
            // The row with id "country" gets a FenretiaCountryField, and every other id gets a
            // FieldFenretiaWidget.
            allFields.forEach { row ->
                val widgetRow: BaseFormRowWidget
                if (row.id == "country") {
                    widgetRow = FenretiaCountryField(context)
                    widgetRow.bindRow(row)
                    widgetRow.setEvent(listener)
                } else {
                    widgetRow = FieldFenretiaWidget(context)
                    widgetRow.bindRow(row)
                    widgetRow.setEvent(listener)
                }

                // Weight 1 makes the two rows split the width equally. The shared layout joins the
                // container only when its second child arrives, at that child's position. If just
                // one of year or month is present, that row is never shown.
                if (row.id == "year" || row.id == "month") {
                    widgetRow.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                    linearLayout.addView(widgetRow)
                    if (linearLayout.childCount == 2) {
                        binding.contentContainer.addView(linearLayout)
                    }
                } else {
                    binding.contentContainer.addView(widgetRow)
                }
            }
        }
    }

    /**
     * Checks only the direct children of the container, so rows inside the year/month layout are
     * never reached. It does nothing unless showSummary has already added a "country" row.
     */
    fun setCountries(countries: List<FenretiaAllowedCountriesUI>) {
        for (index in 0 until binding.contentContainer.childCount) {
            if (binding.contentContainer.getChildAt(index) is BaseFormRowWidget) {
                val c = binding.contentContainer.getChildAt(index) as BaseFormRowWidget
                if (c.itemId == "country")
                    c.value = countries
            }
        }
    }

    fun setListener(event: (Any?) -> Unit) {
        listener = EventCallback(event)
    }

    /**
     * A null account, or a null field, sets the zip or city row to an empty string.
     */
    fun setValues(myAccount: MyAccountUI?) {
        for (index in 0 until binding.contentContainer.childCount) {
            if (binding.contentContainer.getChildAt(index) is BaseFormRowWidget) {
                val c = binding.contentContainer.getChildAt(index) as BaseFormRowWidget
                if (c.itemId == "zip")
                    c.value = myAccount?.postalCode ?: ""
                else if (c.itemId == "city")
                    c.value = myAccount?.city ?: ""
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated without attaching and then added by hand, so it sits as a child
        // inside this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.fenretia_widget, this, false)
        addView(view)
        // Throws with the resource name of any view id the layout lacks, so a layout change fails
        // at inflation rather than later.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val contentContainer =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.content_container) ?: missingView(R.id.content_container)
        val payButton =
            ViewBindings.findChildViewById<Button>(view, R.id.pay_button) ?: missingView(R.id.pay_button)
        // Checks only that this view exists, and the result is not kept.
        ViewBindings.findChildViewById<View>(view, R.id.fenretia_widget_view_9) ?: missingView(R.id.fenretia_widget_view_9)
        val fenretiaInformationHeader =
            ViewBindings.findChildViewById<TextView>(view, R.id.fenretia_information_header) ?: missingView(R.id.fenretia_information_header)
        val fenretiaPaymentMethodInputFiled =
            ViewBindings.findChildViewById<TextView>(view, R.id.fenretia_payment_method_input_filed) ?: missingView(R.id.fenretia_payment_method_input_filed)
        val fenretiaDateInputFiled =
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_amount2_stock) ?: missingView(R.id.tv_amount2_stock)
        val fenretiaRefNumber =
            ViewBindings.findChildViewById<TextView>(view, R.id.fenretia_ref_number) ?: missingView(R.id.fenretia_ref_number)
        val fenretiaHowItWorksHeader =
            ViewBindings.findChildViewById<TextView>(view, R.id.fenretia_how_it_works_header) ?: missingView(R.id.fenretia_how_it_works_header)
        val fenretiaAmountInputFiled =
            ViewBindings.findChildViewById<TextView>(view, R.id.fenretia_amount_input_filed) ?: missingView(R.id.fenretia_amount_input_filed)
        _binding = FenretiaWidgetBinding(
            view as ConstraintLayout,
            contentContainer,
            payButton,
            fenretiaInformationHeader,
            fenretiaPaymentMethodInputFiled,
            fenretiaDateInputFiled,
            fenretiaRefNumber,
            fenretiaHowItWorksHeader,
            fenretiaAmountInputFiled
        )
        // Clicks work only after this line runs, and each click goes through the same error check
        // in submitValues.
        binding.payButton.setOnClickListener { submitValues() }
    }

    companion object {
        /** The pay button's click, for the shared click listener (ClickDispatcher). */
        @JvmStatic
        fun handleClick(widget: FenretiaWidget) = widget.submitValues()
    }
}
