/*
 * A registration form field that shows a tappable row which opens a list of cities. Picking a city
 * writes its id into the row and passes its display name to onSelectedValue. setRecycler supplies
 * the values. With exactly one value it selects that value at once and disables the row. Otherwise
 * it creates the AutocompleteAdapter once and resubmits the list on every call. Tapping the row
 * hides the keyboard, swaps the background and arrow icon, calls onChangeRecyclerVisibility and
 * sends OpenDropDownEvent with the item id. bind must run before getItemId or getValue, because
 * item is lateinit.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.config.StringResolver
import app.event2.AutocompleteAdapter
import app.event2.OpenDropDownEvent
import app.ui.binding.RegisterCityBinding
import app.ui.dialogs.hideKeyboard
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import registration.FormFieldWidget

class RegisterPeruCityAutocompleteTextWidget(
    context: Context,
    attrs: AttributeSet?
) : FormFieldWidget(context, attrs, 0) {
    private var _binding: RegisterCityBinding? = null
    /**
     * Throws if it is read before onFinishInflate or bind has inflated the layout.
     */
    private val binding get() = _binding!!
    private lateinit var item: DefaultEditTextUI
    var recyclerVisible = false
    var onSelectedValue: ((String) -> Unit)? = null
    var onChangeRecyclerVisibility: ((Boolean) -> Unit)? = null
    val translator: (Int?) -> String = StringResolver.translator(context)
    var values: List<String> = emptyList()

    override fun getItemId(): String {
        return item.id
    }

    /**
     * Built from the bound item's flags only; a null required or unique counts as false.
     */
    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            item.id,
            item.required ?: false,
            0,
            item.unique ?: false
        )
    }

    /**
     * recyclerVisible was just set to false, so the list hides and the right-arrow icon is always
     * chosen here.
     */
    override fun resetValue(value: String?) {
        recyclerVisible = false
        binding.recyclerView.setVisible(recyclerVisible)

        binding.imageView.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
            )
        )
    }

    override fun bind(item: DefaultEditTextUI) {
        this.item = item
        // Inflates only when onFinishInflate has not already done so, so repeated binds reuse one
        // layout.
        if (_binding == null) _binding = RegisterCityBinding.inflate(LayoutInflater.from(context), this)

        binding.subtitleView.text =
            translator(item.hint) +
                    item.getRequiredOrOptional(shouldHaveOptionalOrRequired)
        binding.hintView.apply {
            setOnClickListener {
                hideKeyboard(this@RegisterPeruCityAutocompleteTextWidget.context, binding.root)

                // Also toggles when no adapter has been set yet
                if (binding.recyclerView.adapter?.itemCount != 0) {
                    // The background is picked from the state before the toggle below: an open
                    // list gets the unfocused background, a closed one gets the open background.
                    binding.hintView.setBackgroundResource(
                        if (recyclerVisible) R.drawable.background_edit_text_unfocused
                        else R.drawable.background_edit_text_open
                    )
                    // Passing false means the keyboard is hidden on opening and
                    // onChangeRecyclerVisibility is called.
                    toggleRecycler(false)

                    event?.invoke(
                        OpenDropDownEvent(item.id)
                    )
                }
            }
            // Depends on setRecycler having run first; setRecycler also sets the enabled state
            // itself later.
            isEnabled = values.isNotEmpty()
        }


    }
    /**
     * Flips the open state, visibility and arrow icon. With handleCloseEvent true it stops there,
     * skipping the keyboard and the callback.
     */
    private fun toggleRecycler(handleCloseEvent: Boolean) {
        recyclerVisible = !recyclerVisible
        binding.recyclerView.setVisible(recyclerVisible)
        binding.imageView.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
            )
        )
        if (handleCloseEvent) return

        if (recyclerVisible) {
            hideKeyboard(context, binding.recyclerView)
        }
        onChangeRecyclerVisibility?.invoke(recyclerVisible)

    }




    override fun showError(errorMessage: String) {
        binding.titleView.text = errorMessage
        binding.titleView.setTextColor(context.getColor(R.color.red_dark))

        binding.hintView.setBackgroundResource(R.drawable.payment_row_red)
    }

    override fun clearErrors() {
        binding.titleView.text = ""
        binding.titleView.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.hintView.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    override fun setValue(value: Any) {
        binding.hintView.text = value.toString()
    }

    fun clearSelection() {
        binding.hintView.text = null
        binding.hintView.isEnabled = false
    }

    /**
     * toggle is false on the single-value path from setRecycler, so the list is not opened or
     * closed there.
     */
    private fun selectItem(item: AutocompleteUI, toggle: Boolean) {
        clearErrors()
        if (toggle) {
            toggleRecycler(false)
        }
        // The row shows the id while the callback gets the display name; setRecycler builds both
        // from the same string.
        binding.hintView.text = item.id

        onSelectedValue?.invoke(item.displayName)
    }

    fun setRecycler(list: List<String>) {
        values = list
        // For example, ["Lima"] disables the row and selects "Lima" without touching the list. An
        // empty list falls to the else branch and submits nothing, so later taps do nothing.
        if (values.size == 1) {
            binding.hintView.isEnabled = false
            selectItem(
                AutocompleteUI(
                    id = values[DEFAULT_POSITION],
                    values[DEFAULT_POSITION]
                ), false
            )
        } else {
            binding.hintView.isEnabled = true
            // The adapter is created once; later calls only resubmit a freshly mapped list.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = AutocompleteAdapter { selected ->
                    selectItem(selected, true)
                }
            }
            (binding.recyclerView.adapter as? AutocompleteAdapter)?.let {
                it.submitList(list.map { item ->
                    AutocompleteUI(
                        id = item,
                        displayName = item
                    )
                })
            }
        }
    }

    override fun onFinishInflate() {
        // Inflated before super runs, so bind later finds the binding and does not inflate again.
        _binding = RegisterCityBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }



}
