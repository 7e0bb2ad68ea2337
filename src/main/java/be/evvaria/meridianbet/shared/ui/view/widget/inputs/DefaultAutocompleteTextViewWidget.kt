/*
 * Form field that shows a chosen value above a hidden list of choices. bind must run first: it
 * stores the field description, inflates the layout once, installs a list adapter whose taps call
 * selectItem, and makes the value tappable to open or close the list. selectItem and setValue both
 * record selectedItem and show its translated name. getValue reports the field id, its required
 * flag and the selected id to the form. The form is told about list openings and selections
 * through the event callback, as OpenDropDownEvent and ValidateFormEvent.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import app.ui.binding.DefaultAutocompleteBinding
import app.config.StringResolver
import app.event2.AutocompleteAdapter
import app.event2.OpenDropDownEvent
import app.event2.ValidateFormEvent
import registration.FormFieldWidget
import app.ui.dialogs.hideKeyboard
import app.ui.dialogs.setVisible

class DefaultAutocompleteTextViewWidget(
    context: Context, 
    attrs: AttributeSet?
) : FormFieldWidget(context, attrs, 0) {

    private var binding: DefaultAutocompleteBinding? = null
    private val requireBinding: DefaultAutocompleteBinding get() = binding!!
    /**
     * Set only by bind; getItemId, getValue and the tap handlers throw if they are called earlier.
     */
    private lateinit var item: DefaultEditTextUI
    /**
     * Stays null until a choice is made or setValue runs, so getValue reports a null id until
     * then.
     */
    private var selectedItem: AutocompleteUI? = null
    val translator: (Int?) -> String = { id -> if (id != null) context.getString(id) else "" }

    var adapter : ArrayAdapter<String> ?=null

    /**
     * Open state of the list, read before each toggle to pick the value's background.
     */
    var recyclerVisible = false

    /**
     * Kept so that choices given before bind are submitted once the adapter is created.
     */
    var list = listOf<AutocompleteUI>()

    /** Replaces the choices; a bound list shows them at once (the my-account form). */
    @JvmName("setListItems")
    fun setList(items: List<AutocompleteUI>) {
        list = items
        (binding?.recyclerViewValues?.adapter as? AutocompleteAdapter)?.submitList(items)
    }

    companion object {
        /**
         * The value's tap (what bind's own listener does): with choices, the background shows the
         * list opening or closing, the list toggles and the form hears of the open.
         */
        @JvmStatic
        fun onDropdownClicked(widget: DefaultAutocompleteTextViewWidget, binding: DefaultAutocompleteBinding) {
            widget.context.hideKeyboard(binding.root)
            // A null adapter yields null, which is not 0, so the branch still runs in that case.
            if (binding.recyclerViewValues.adapter?.itemCount != 0) {
                // Picked from the state before the toggle: a closed list gets the open background
                // and then opens.
                binding.valueText.setBackgroundResource(
                    if (widget.recyclerVisible) AppResources.drawable.background_edit_text_unfocused
                    else AppResources.drawable.background_edit_text_open
                )
                widget.toggleRecycler()
                widget.event?.invoke(OpenDropDownEvent(widget.item.id))
            }
        }
    }

    override fun bind(editTextUI: DefaultEditTextUI) {
        item = editTextUI
        // A second bind reuses the existing layout instead of inflating another copy.
        binding = binding ?: DefaultAutocompleteBinding.inflate(LayoutInflater.from(context), this, true)

        requireBinding.run {
            titleText.text = translator(item.hint) + item.getRequiredOrOptional(shouldHaveOptionalOrRequired)
            if (recyclerViewValues.adapter==null){
                // Created only once, so rebinding keeps the same adapter; a tap passes true so
                // that the list closes after a choice is made.
                recyclerViewValues.adapter = AutocompleteAdapter { selected ->
                    selectItem(selected, true)
                }
            }
            (recyclerViewValues.adapter as? AutocompleteAdapter)?.submitList(list)

            valueText.setOnClickListener {
                context.hideKeyboard(requireBinding.root)
                if (!(recyclerViewValues.adapter?.itemCount == 0)){
                    val drawable = if (recyclerVisible)
                        AppResources.drawable.background_edit_text_unfocused
                    else
                        AppResources.drawable.background_edit_text_open
                    valueText.setBackgroundResource(drawable)
                    toggleRecycler()
                    event?.invoke(OpenDropDownEvent(item.id))
                }
            }

        }
    }

    override fun setDropdownVisible(visible: Boolean) {
        // Only enables or disables tapping; the list itself is not shown or hidden here.
        requireBinding.valueText.isClickable = visible
    }

    fun toggleRecycler() {
        // An open list shows the down arrow, and a closed list shows the right arrow.
        recyclerVisible = !recyclerVisible
        requireBinding.recyclerViewValues.setVisible(recyclerVisible)
        requireBinding.arrow.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible)
                    AppResources.drawable.ic_arrow_down_theme
                else
                    AppResources.drawable.ic_arrow_right_theme
            )
        )
    }

    override fun getItemId(): String {
        return item.id
    }

    override fun isValid(): Boolean {
        return requireBinding.recyclerViewValues.hasFocus()
    }

    override fun setValue(value: Any){
        // Builds a display key from the value and translates it, e.g. "Male" gives "label_male".
        // selectedItem is set to the built item.
        val autocompleteUI = AutocompleteUI(value.toString(),"label_${value.toString().lowercase()}")
        selectedItem = autocompleteUI
        requireBinding.valueText.text = StringResolver.translate(autocompleteUI.displayName)
    }

    override fun getValue(): RegistrationFilledRow {
        // A null required flag is sent as false.
        return RegistrationFilledRow(
            item.id,
            item.required ?: false,
            0,
            selectedItem?.id
        )
    }

    fun selectItem(value: AutocompleteUI, recyclerClicked: Boolean) {
        // Runs first, so the unfocused background replaces any error or open look before the new
        // text is shown.
        clearErrors()
        if (recyclerClicked) {
            toggleRecycler()
        }
        selectedItem = value
        requireBinding.valueText.text = StringResolver.translate(value.displayName)
        // Sent only after selectedItem and the shown text have been updated.
        event?.invoke(ValidateFormEvent(null, null))

    }

    override fun clearErrors() {
        requireBinding.run {
            messageText.text = ""
            messageText.setTextColor(context.getColor(AppResources.color.secondary_text_color))
            valueText.setBackgroundResource(AppResources.drawable.background_edit_text_unfocused)
        }
    }

    override fun showError(errorMessage: String) {
        requireBinding.run {
            messageText.text = errorMessage
            messageText.setTextColor(context.getColor(AppResources.color.red_dark))
            valueText.setBackgroundResource(AppResources.drawable.payment_row_red)
        }
    }

    override fun resetValue(value: String) {
        // Forces the list closed and the arrow to point right, whatever the earlier state;
        // selectedItem and the shown text are left as they are.
        recyclerVisible = false
        val recyclerVisible = recyclerVisible
        requireBinding.recyclerViewValues.setVisible(recyclerVisible)
        requireBinding.arrow.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) AppResources.drawable.ic_arrow_down_theme
                else AppResources.drawable.ic_arrow_right_theme
            )
        )
    }



}
