/*
 * A form field that lets the user pick a country or a city from a filtered dropdown list,
 * depending on whether the bound item's id is "COUNTRY" or "CITY". bind inflates the layout,
 * installs the matching adapter and wires the arrow button, focus listener and text watcher. Each
 * edit stores the text in mValue and refilters through filterItems. Picking an entry goes through
 * selectCountry or selectCity, which store the choice, show it in the text box and raise events.
 * getValue turns the stored choice into a RegistrationFilledRow, and a city field shows cities
 * only after setCitiesListByCountry has set the country id.
 */
package registration

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import databinding.AutocompleteFieldBinding
import app.event2.AllowedCountriesAdapter
import app.event2.AutocompleteAdapter
import app.event2.OpenDropDownEvent
import app.event2.SelectedCountryEvent
import app.event2.ValidateFormEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.config.StringResolver
import callbacks.EventCallback
import app.ui.dialogs.ViewUtils

class AutocompleteFieldView(context: Context) : FormFieldWidget(context, null, 0) {

    private var _binding: AutocompleteFieldBinding? = null
    /**
     * Throws if read before onFinishInflate or bind has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Both selections are what getValue reports; setCitiesListByCountry clears them when the
     * country changes.
     */
    var selectedName: String? = null
    var selectedIso3: String? = null
    lateinit var item: DefaultEditTextUI
    /**
     * Turns a nullable string resource id into text, treating null as 0.
     */
    val translator: (Int?) -> String

    var cities: List<AllowedCitiesModel> = emptyList()
    var countries: List<AllowedCountriesModel> = emptyList()
    var filteredCities: List<String> = emptyList()
    /**
     * Current typed text, used by filterItems as a case-insensitive substring filter, so an empty
     * value matches every name.
     */
    var mValue: String = ""
    /**
     * Set only by selectCountry; getValue compares it with 604 to fill the last row flag.
     */
    var numericCode: Int = 0
    /**
     * Chooses which entry of cities filterItems and setCitiesListByCountry read.
     */
    var selectedCountryId: Int = 0

    var recyclerVisible: Boolean = false
    var expand: Boolean = false
    var hasFocus: Boolean = false

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        // Runs for every change, including setText calls from the select methods, so a selection
        // also refilters the list to the chosen name.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mValue = s?.toString() ?: ""
            filterItems()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    init {
        translator = { id -> StringResolver.resolve(id ?: 0, context) }
    }

    override fun onFinishInflate() {
        // bind inflates the layout again and replaces this binding.
        _binding = AutocompleteFieldBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    override fun getItemId(): String {
        return item.id
    }

    /**
     * Only a city field reacts; other fields ignore the call.
     */
    fun setCitiesListByCountry(countryId: Int) {
        if (item.id == "CITY") {
            selectedCountryId = countryId
            selectedName = null
            selectedIso3 = null
            // Once bind has attached the watcher, clearing the text refilters against the new
            // selectedCountryId before the full list is submitted below.
            binding.editText.setText("")

            val filteredCities =
                cities.firstOrNull {
                    it.countryId == countryId
                }?.cities?.map { it.name }.orEmpty()

            setCityAdapter(filteredCities)
        }
    }

    /**
     * A city field reports the chosen name, any other field the iso3 code plus a flag that is true
     * only when numericCode is 604.
     */
    override fun getValue(): RegistrationFilledRow {
        return if (item.id == "CITY") {
            RegistrationFilledRow(
                item.id,
                item.required == true,
                0,
                selectedName,
                item.unique == true,
            )
        } else {
            RegistrationFilledRow(
                item.id,
                item.required == true,
                0,
                selectedIso3,
                item.unique == true,
                numericCode == 604,
            )
        }
    }

    override fun bind(item: DefaultEditTextUI) {
        this.item = item
        _binding = AutocompleteFieldBinding.inflate(LayoutInflater.from(context), this)

        // Title is the translated hint followed by the required or optional suffix from the item.
        binding.titleText.text = "${translator(this.item.hint)}${this.item.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"

        // With exactly one allowed country the country field fills itself, locks the text box,
        // hides the arrow and then hides the whole view. The choice is stored directly rather than
        // through selectCountry.
        if (countries.size == 1 && getItemId() == "COUNTRY") {
            binding.editText.setText(countries[0].name)
            binding.editText.isEnabled = false
            ViewUtils.setVisible(binding.arrowButton, false)
            event?.invoke(ValidateFormEvent(null, null))
            selectedName = countries[0].name
            selectedIso3 = countries[0].iso3
            if (this.item.id == "COUNTRY") {
                // After 600 ms on the main thread, SelectedCountryEvent carries the first country
                // code, or "" when the country has none.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(600)
                    if (countries[0].countryCodes.isNotEmpty()) {
                        event?.invoke(SelectedCountryEvent(countries[0].countryCodes[0], countries[0].numericCode))
                    } else {
                        event?.invoke(SelectedCountryEvent("", countries[0].numericCode))
                    }
                }
            }
            event?.invoke(ValidateFormEvent(null, null))
            ViewUtils.setVisible(binding.root, false)
        } else {
            if (this.item.id == "COUNTRY") {
                if (binding.recyclerViewValues.adapter == null) {
                    // The adapter is created only when none exists, so a repeated bind keeps the
                    // existing one. A tap clears focus and selects with collapse.
                    binding.recyclerViewValues.adapter = AllowedCountriesAdapter(object : EventCallback {
                        override fun invoke(country: Any?): Any? {
                            binding.editText.clearFocus()
                            return selectCountry(country as AllowedCountriesModel, true)
                        }
                    })
                }
                setCountryAdapter(if (this.item.id == "COUNTRY") countries else emptyList())
            } else {
                if (this.item.id == "CITY") {
                    if (binding.recyclerViewValues.adapter == null) {
                        // The city list stays empty until setCitiesListByCountry or typing submits
                        // names.
                        binding.recyclerViewValues.adapter = AutocompleteAdapter({ city ->
                            selectCity(city, true)
                            binding.editText.clearFocus()
                        })
                    }
                }
            }
        }

        with(binding) {
            arrowButton.setOnClickListener {
                expand = !expand
                // A null adapter also passes, because null != 0 is true; an adapter with zero
                // items leaves the list unchanged.
                if (recyclerViewValues.adapter?.itemCount != 0) {
                    refreshExpansion()
                    event?.invoke(OpenDropDownEvent(item.id))

                    if (!expand) {
                        binding.editText.clearFocus()
                    }
                }
            }
        }

        // Focus drives expansion: gaining focus opens the list, losing it closes the list.
        binding.editText.setOnFocusChangeListener { _, isFocused ->
            hasFocus = isFocused
            expand = isFocused
            if (binding.recyclerViewValues.adapter?.itemCount != 0) {
                refreshExpansion()
            }
        }

        binding.editText.addTextChangedListener(textWatcher)
    }

    /**
     * Always ends with the list hidden and the right-pointing arrow shown.
     */
    override fun resetValue(value: String) {
        recyclerVisible = false
        ViewUtils.setVisible(binding.recyclerViewValues, recyclerVisible)
        if (recyclerVisible) {
            binding.arrowButton.setImageDrawable(
                context.getDrawable(
                    R.drawable.ic_arrow_down_theme,
                ),
            )
        } else {
            binding.arrowButton.setImageDrawable(
                context.getDrawable(
                    R.drawable.ic_arrow_right_theme,
                ),
            )
        }
    }

    override fun clearErrors() {
        with(binding) {
            errorText.text = ""
            errorText.setTextColor(context.getColor(R.color.secondary_text_color))
            editText.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        }
    }

    /**
     * Enables or disables the text box, not the list itself.
     */
    override fun setDropdownVisible(visible: Boolean) {
        binding.editText.isEnabled = visible
        binding.editText.isClickable = visible
    }

    override fun showError(errorMessage: String) {
        with(binding) {
            errorText.text = errorMessage
            errorText.setTextColor(context.getColor(R.color.red_dark))
            editText.setBackgroundResource(R.drawable.payment_row_red)
        }
    }

    private fun setCityAdapter(items: List<String>) {
        // An empty list returns early, so the previously submitted items stay visible.
        if (items.isEmpty()) return
        // The safe cast makes this a no-op when the installed adapter is not the city adapter.
        val adapter = binding.recyclerViewValues.adapter as? AutocompleteAdapter
        adapter?.submitList(items.map { AutocompleteUI(it, it) })
    }

    private fun setCountryAdapter(items: List<AllowedCountriesModel>) {
        if (items.isEmpty()) return
        val adapter = binding.recyclerViewValues.adapter as? AllowedCountriesAdapter
        adapter?.submitList(items)
        // A lone country is selected automatically after 1000 ms, without collapsing the list.
        if (items.size == 1) {
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                selectCountry(items[0], shouldCollapse = false)
            }
        }
    }

    fun refreshExpansion() {
        // Opening refilters with the current text so the list matches what is typed; closing hides
        // the keyboard instead.
        if (expand) {
            filterItems()
        }
        if (!expand) {
            ViewUtils.hideKeyboard(context, binding.root)
        }

        // The arrow points down while the list is open and right while it is closed.
        recyclerVisible = expand
        if (recyclerVisible) {
            binding.arrowButton.setImageDrawable(
                context.getDrawable(
                    R.drawable.ic_arrow_down_theme,
                ),
            )
        } else {
            binding.arrowButton.setImageDrawable(
                context.getDrawable(
                    R.drawable.ic_arrow_right_theme,
                ),
            )
        }
        ViewUtils.setVisible(binding.recyclerViewValues, expand)
    }

    fun selectCity(
        value: AutocompleteUI,
        shouldCollapse: Boolean,
    ) {
        clearErrors()
        // Collapse first so the list is hidden before the text change refilters it.
        if (shouldCollapse) {
            expand = false
            refreshExpansion()
        }
        // The adapter item's id serves as both the stored name and the displayed text.
        selectedName = value.id
        binding.editText.setText(value.id)
        event?.invoke(ValidateFormEvent(null, null))
    }

    fun selectCountry(
        value: AllowedCountriesModel,
        shouldCollapse: Boolean,
    ) {
        clearErrors()
        if (shouldCollapse) {
            expand = false
            refreshExpansion()
        }
        selectedName = value.name
        selectedIso3 = value.iso3
        // numericCode is kept for getValue's flag and also sent with SelectedCountryEvent.
        numericCode = value.numericCode
        binding.editText.setText(value.name)
        // Only the country field announces the selection. Its first country code is sent, or ""
        // when the list is empty.
        if (item.id == "COUNTRY") {
            if (value.countryCodes.isNotEmpty()) {
                event?.invoke(SelectedCountryEvent(value.countryCodes[0], value.numericCode))
            } else {
                event?.invoke(SelectedCountryEvent("", value.numericCode))
            }
        }
        // Validation is requested on every selection, after the text and stored values have been
        // updated.
        event?.invoke(ValidateFormEvent(null, null))
    }

    fun filterItems() {
        // For cities, if no entry matches selectedCountryId, null is submitted and the list shows
        // nothing. Example: typing "ab" keeps "Cabo" and drops "Lima".
        if (item.id == "CITY") {
            val filteredItems =
                cities
                    .firstOrNull {
                        it.countryId == selectedCountryId
                    }?.cities
                    ?.filter { it.name.orEmpty().lowercase().contains(mValue.lowercase()) }
            val filteredCities = filteredItems?.map { it.name }
            val adapter = binding.recyclerViewValues.adapter as? AutocompleteAdapter
            adapter?.submitList(filteredCities?.map { AutocompleteUI(it, it) })
        } else {
            val filteredItems =
                countries.filter {
                    it.name.orEmpty().lowercase().contains(mValue.lowercase())
                }
            // Creates the country adapter here if bind has not installed one, with the same tap
            // behaviour as in bind.
            if (binding.recyclerViewValues.adapter == null) {
                binding.recyclerViewValues.adapter =
                    AllowedCountriesAdapter(object : EventCallback {
                        override fun invoke(country: Any?): Any? = with(binding) {
                            editText.clearFocus()
                            selectCountry(country as AllowedCountriesModel, true)
                        }
                    })
            }
            val adapter = binding.recyclerViewValues.adapter as? AllowedCountriesAdapter
            adapter?.submitList(filteredItems)
        }
    }
}
