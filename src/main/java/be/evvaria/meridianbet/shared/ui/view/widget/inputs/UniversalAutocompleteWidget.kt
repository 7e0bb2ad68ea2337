/*
 * A dropdown selector. setData turns a list of UniversalAutocompleteUI into id/name rows for a
 * RecyclerView, shows the title and hint, and wires the input field's click. Choosing a row runs
 * the companion's onItemSelected, which clears the value text, flips the list with toggleList,
 * records the chosen id, puts the name in the input field and passes the selected object to
 * listener. The selection is kept only as selectedId, so getValue and getLocationId search
 * sourceItems for it again on each call.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.event2.AutocompleteTextAdapter
import app.home.ClickDispatcher
import app.text.EventDispatcher
import app.config.StringResolver
import app.ui.binding.UniversalAutocompleteBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AckrillaLocationUI
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI

class UniversalAutocompleteWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Kept alongside items so that a selected id can be mapped back to its payload object.
     */
    private var sourceItems: List<UniversalAutocompleteUI> = emptyList()
    private var items: List<AutocompleteUI> = emptyList()

    /**
     * Only toggleList and setRecyclerVisible change this; it starts false, so the first toggle
     * opens the list.
     */
    private var expanded = false
    private lateinit var binding: UniversalAutocompleteBinding

    private var title: String  = ""
    private var hint: String = ""
    private var selectedId: String? = null

    val translator: (Int) -> String = StringResolver.dispatcher(context)
    var listener: ((Any?) -> Unit)? = null

    /** A row of the list was chosen (the list's own click does the same). */
    fun onItemSelected(item: AutocompleteUI) = Companion.onItemSelected(this, item)

    companion object {
        private fun onItemSelected(widget: UniversalAutocompleteWidget, it: AutocompleteUI) {
            widget.apply {
                binding.valueText.setText("")
                binding.valueText.setTextColor(context.getColor(R.color.secondary_text_color))
                binding.inputField.setBackgroundResource(R.drawable.background_edit_text_unfocused)
                toggleList()
                selectedId = it.id
                binding.inputField.setText(it.displayName)
                listener?.invoke(getValue())
            }
        }
    }

    /**
     * Builds items in the same order as sourceItems; the layout is inflated only when none is
     * attached yet.
     */
    fun setData(sourceItems: ArrayList<UniversalAutocompleteUI>, title: String, hint: String) {
        this.title = title
        this.hint = hint
        // onFinishInflate already creates binding for widgets inflated from XML, so this inflates
        // only for widgets that have none yet.
        if (!::binding.isInitialized) binding = UniversalAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        this.items = sourceItems.map {
            AutocompleteUI(it.id, it.name)
        }
        this.sourceItems = sourceItems

        binding.titleText.setText(this.title)
        binding.inputField.setText(this.hint)

        // The adapter is created once; later setData calls reuse it and only submit the new rows.
        if (binding.recyclerViewValues.adapter == null) {
            binding.recyclerViewValues.adapter = AutocompleteTextAdapter({
                onItemSelected(this, it)
            })
        }
        (binding.recyclerViewValues.adapter as AutocompleteTextAdapter?)?.submitList(this.items)
        binding.inputField.setOnClickListener(ClickDispatcher(19, binding, this))
    }

    fun getLocationId(): Int {
        val selectedUI = sourceItems.firstOrNull { it.id == selectedId }
        val location = selectedUI?.obj as? AckrillaLocationUI
        // The id is converted through Double to Int, so any fractional part is dropped; with no
        // selection, or a payload that is not an AckrillaLocationUI, the result is 0.
        return location?.id?.toDouble()?.toInt() ?: 0
    }

    fun getValue(): Any? {
      // Returns null when nothing is selected or when the selected id is absent from the current
      // sourceItems.
      return sourceItems.find { it.id == selectedId }?.obj
    }

    /** Whether the list of values is open. */
    val isExpanded: Boolean get() = expanded

    /** Opens or closes the list (the field's own click does the same). */
    fun toggleDropdown() = toggleList()

    fun toggleList() {
        expanded = !expanded
        ViewUtils.setVisible(binding.recyclerViewValues, expanded)
        binding.arrowIcon.setImageDrawable(context.getDrawable(if (expanded) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
    }

    override fun onFinishInflate() {
        // Inflated and attached to this layout before super.onFinishInflate runs; setData reuses
        // this binding instead of inflating again.
        binding = UniversalAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    fun setRecyclerVisible(visible: Boolean) {
        expanded = visible
    }

}
