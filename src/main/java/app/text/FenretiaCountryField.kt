package app.text

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.config.StringResolver
import app.ui.binding.FenretiaCountryBinding
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI

/**
 * Country dropdown row for the Fenretia form. value holds the selected country's iso2 code while
 * the input shows its name.
 */
class FenretiaCountryField(context: Context) : BaseFormRowWidget(context, null, 0) {
    private var binding: FenretiaCountryBinding? = null
    /**
     * Throws IllegalStateException until bindRow has run, so setting value, setRowIndex and
     * toggleDropdown must only be called after it.
     */
    private val currentBinding get() = checkNotNull(binding)
    var recyclerVisible = false
    private lateinit var item: FenretiaRowUI
    var list: List<FenretiaAllowedCountriesUI> = listOf()
    val translator = StringResolver.dispatcher(context)

    override val itemId: String get() = item.id
    /** The selected country's iso2 code. */
    private var selectedIso2: String = ""

    /**
     * Reads as the selected country's iso2 code. Set with a list, it is the country row's list of
     * countries; set with text, it is the selected code.
     */
    override var value: Any?
        get() = selectedIso2
        set(value) {
            if (value !is List<*>) {
                selectedIso2 = value?.toString().orEmpty()
                return
            }
            // Only the row with id "country" takes its list from value; any other row resubmits the
            // list it already holds. The element type is not checked by this cast, so a list of
            // another type fails later, not here.
            if (item.id == "country") {
                list = value as MutableList<FenretiaAllowedCountriesUI>
            }
            // The adapter is created once and reused by every later call.
            if (currentBinding.recyclerView.adapter == null) {
                currentBinding.recyclerView.adapter = FenretiaCountriesAdapter(::onCountrySelected)
            }
            (currentBinding.recyclerView.adapter as? FenretiaCountriesAdapter)?.submitList(list)
        }

    override fun bindRow(row: FenretiaRowUI) {
        val view = LayoutInflater.from(context).inflate(R.layout.fenretia_country, this, false)
        addView(view)
        // Each required child view must exist, otherwise fail with its resource name
        val input = ViewBindings.findChildViewById<EditText>(view, R.id.fenretia_country_input)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fenretia_country_input))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.cards_list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cards_list))
        val error = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_error))
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_label)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subtitle_label))
        binding = FenretiaCountryBinding(view as ConstraintLayout, input, recyclerView, error, title)
        item = row
        binding?.let {
            it.title.setText(translator(item.hint))
            it.input.addTextChangedListener(TextChangeWatcher(this, 0))
        }
        // Gaining focus clears the error and losing it runs validation.
        currentBinding.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                clearErrors()
            } else {
                validate()
            }
        }
        currentBinding.input.setOnClickListener {
            toggleDropdown()
        }
    }

    /**
     * Shows the translated text for index in the error view, coloured red.
     */
    override fun setRowIndex(index: Int) {
        currentBinding.error.setText(translator(index))
        currentBinding.error.setTextColor(context.getColor(AppResources.color.red_dark))
        error = true
    }

    override fun clearErrors() {
        currentBinding.error.setText("")
        currentBinding.error.setTextColor(context.getColor(AppResources.color.secondary_text_color))
        error = false
    }

    fun toggleDropdown() {
        // Don't open dropdown if the list is empty
        val adapter = currentBinding.recyclerView.adapter
        // A missing adapter does not block toggling; only an adapter already set with zero items
        // does, so before setValue the dropdown can still open.
        if (adapter != null && adapter.itemCount == 0) return
        
        // The drawable is chosen from the state before the flip: a closed list gets the open
        // background and an open one gets the plain background.
        val drawableRes = if (recyclerVisible)
            AppResources.drawable.payment_row_grey
        else
            AppResources.drawable.payment_open_row_grey
        currentBinding.input.setBackgroundResource(drawableRes)

        recyclerVisible = !recyclerVisible
        currentBinding.recyclerView.setVisible(recyclerVisible)
    }

    private fun onCountrySelected(country: FenretiaAllowedCountriesUI) {
        // Selecting a country clears any error and restores the normal text colour.
        currentBinding.error.setText("")
        currentBinding.error.setTextColor(context.getColor(AppResources.color.secondary_text_color))
        // Dropdown closed back to normal state
        currentBinding.input.setBackgroundResource(AppResources.drawable.payment_row_grey)
        recyclerVisible = !recyclerVisible
        currentBinding.recyclerView.setVisible(recyclerVisible)

        // The iso2 code is kept here while the display name goes only into the input.
        value = country.iso2
        // Set country name in the input field
        currentBinding.input.setText(country.countriName)
    }
}
