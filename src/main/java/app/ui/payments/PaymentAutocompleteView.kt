/*
 * Renders a payment form row whose value is picked from a fixed list rather than typed.
 * bindPaymentMethod inflates the layout, builds the binding, fills the list from the row's values
 * and copies type, required flag and regex into inputParamValue. Tapping the placeholder opens or
 * closes the list. Picking an item clears the error, toggles the list, stores the item id and
 * reports OnValueEntered through event. The form reads the row back through getRowId, getValue and
 * isValid.
 */
package app.ui.payments

import callbacks.EventCallback
import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.event2.AutocompleteTextAdapter
import app.config.StringResolver
import app.payments.PaymentMethodWidget
import app.text.EventDispatcher
import app.ui.binding.PaymentAutocompleteBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import paymentmethods.OnValueEntered
import java.util.Locale

class PaymentAutocompleteView(context: Context, val event: EventCallback?) : PaymentMethodWidget(context, null, 0) {

    /**
     * Set only in bindPaymentMethod; toggling, selecting, setErrorState or clearInputs before
     * binding throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PaymentAutocompleteBinding
    var adapter: ArrayAdapter<String>? = null
    /**
     * One object for the row's lifetime; getValue returns this same instance, so a caller holding
     * it sees later selections.
     */
    var inputParamValue = InputParameters()
    val translator: EventCallback = EventDispatcher(context, 11)
    var list: List<AutocompleteUI> = emptyList()
    /**
     * Starts false, so the first toggle opens the list.
     */
    var recyclerVisible = false
    var hasError = false


    override fun bindPaymentMethod(paymentRow: PaymentInputParameters, paymentMethodUI: PaymentMethodUI) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_payment_autocomplete, this, false)

        addView(view)

        // Each lookup fails at once with the resource name when the inflated layout lacks the
        // view, instead of leaving a null in the binding.
        val arrowIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow_image)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.arrow_image)))
        val recyclerViewValues = ViewBindings.findChildViewById<RecyclerView>(view, R.id.cards_list)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.cards_list)))
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_label)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.subtitle_label)))
        val placeholderText = ViewBindings.findChildViewById<TextView>(view, R.id.hint_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.hint_text)))
        binding = PaymentAutocompleteBinding(view as ConstraintLayout, arrowIcon, recyclerViewValues, titleText, placeholderText)

        // Each raw value is passed as both arguments of AutocompleteUI. A null values list gives
        // an empty dropdown.
        list = paymentRow.values?.map { AutocompleteUI(it, it) }
            ?: emptyList()

        // The adapter reports a tapped item through onItemSelected.
        if (binding.recyclerViewValues.adapter == null) {
            binding.recyclerViewValues.adapter = AutocompleteTextAdapter(this::onItemSelected)
        }

        (binding.recyclerViewValues.adapter as? AutocompleteTextAdapter)?.submitList(list)

        binding.placeholderText.setOnClickListener {
            toggleRecycler()
        }

        // The key comes from the method's display name, lower-cased in the root locale with spaces
        // turned into underscores: "Bank Transfer" resolves "choose_placeholder_bank_transfer".
        binding.placeholderText.text = StringResolver.resolve("choose_placeholder_${paymentMethodUI.displayName.lowercase(Locale.ROOT).replace(" ", "_")}")

        // Required rows get an empty suffix, so the title ends in a trailing space; optional rows
        // get the translated optional marker appended.
        val str = if (paymentRow.required) {
            ""
        } else {

            translator.invoke(AppResources.string.input_filed_optional) as String
        }

        with(inputParamValue) {
            type = paymentRow.type
            required = paymentRow.required
            regexValidation = paymentRow.regexValidation
        }

        binding.titleText.text = "${paymentRow.getTranslate()} $str"

    }

    /** A value of the list was chosen (the list's own click does the same). */
    fun selectItem(item: AutocompleteUI) = onItemSelected(item)

    /** Whether the list of values is open. */
    val isExpanded: Boolean get() = recyclerVisible

    /** Opens or closes the list of values (the field's own click does the same). */
    fun toggleDropdown() = toggleRecycler()

    /**
     * The error is cleared before the event fires, so at that moment hasError is false.
     * toggleRecycler flips the list rather than closing it, so a selection made through selectItem
     * while the list is shut opens it.
     */
    private fun onItemSelected(item: AutocompleteUI) {
        setErrorState(false)
        toggleRecycler()
        // The id is stored as the value, while the placeholder shows the resolved display name.
        inputParamValue.value = item.id
        binding.placeholderText.text = StringResolver.resolve(item.displayName)
        event?.invoke(OnValueEntered(inputParamValue))
    }

    fun toggleRecycler() {
        // Visibility and arrow follow the same flipped flag: down arrow when open, right arrow
        // when closed.
        recyclerVisible = !recyclerVisible
        ViewUtils.setVisible(binding.recyclerViewValues, recyclerVisible)
        binding.arrowIcon.setImageDrawable(context.getDrawable(if(recyclerVisible) AppResources.drawable.ic_arrow_down_theme else AppResources.drawable.ic_arrow_right_theme))
    }

    override fun getRowId(): String {
        return inputParamValue.type
    }

    override fun getValue(): InputParameters {
        return inputParamValue
    }

    /**
     * Returns whether the input is not marked as having an error
     */
    override fun isValid(): Boolean {
        return !hasError
    }

    override fun hasError(): Boolean = hasError

    /**
     * Sets the error or the default background
     */
    override fun setErrorState(error: Boolean) {
        val binding = binding
        // isValid and hasError report only this stored flag, so validity reflects the last
        // setErrorState call and no check of the chosen value.
        hasError = error
        if (error) {
            translator.invoke(AppResources.string.please_choose_item_from_list)
            binding.placeholderText.setBackgroundResource(AppResources.drawable.payment_row_red)
        } else {
            binding.placeholderText.setBackgroundResource(AppResources.drawable.background_edit_text_unfocused)
        }
    }

    /**
     * Clears text
     */
    override fun clearInputs() {
        // Clears the value and the shown text, but leaves hasError and the list's visibility as
        // they were.
        inputParamValue.value = ""
        binding.placeholderText.text = ""
    }
}
