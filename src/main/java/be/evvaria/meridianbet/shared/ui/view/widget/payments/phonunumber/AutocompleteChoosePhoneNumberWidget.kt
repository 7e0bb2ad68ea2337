/*
 * A collapsible picker of phone-number strings: showChoices stores the list, preselects its first
 * entry and installs a fresh ChoosePhoneNumberAdapter whose first callback routes taps back into
 * select. The binding comes from onFinishInflate when the view is built from XML, or lazily from
 * showChoices; getBinding throws until one of them has run. select resets the row styling, shows
 * either cons1 (for the "new" sentinel) or child1 (for a real number), and reports the value
 * through onValueChanged. toggleRecycler flips recyclerVisible and keeps the list visibility and
 * chevron icon in step with it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber

import translation.TranslationUtil
import app.ui.binding.PhoneNumberPickerBinding
import app.ui.dialogs.ViewUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R

class AutocompleteChoosePhoneNumberWidget @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    val translator: (Int) -> String = TranslationUtil.getTranslator(context)
    private var binding: PhoneNumberPickerBinding? = null

    var list: List<String> = emptyList()
    var selectedValue: String = ""

    var onItemSelected: ((vm: String) -> Unit)? = null
    var onValueChanged: ((item: String) -> Unit)? = null

    private fun getBinding() = binding!!

    val value: String
        get() {
            // Reads the adapter's own selection rather than this widget's selectedValue field, and
            // throws if showChoices has not yet installed a ChoosePhoneNumberAdapter.
            return (getBinding().rcyStocks.adapter as ChoosePhoneNumberAdapter).selectedValue
        }

    fun showChoices(list: List<String>, forceHide: Boolean) {
        this.list = list
        if (binding == null) {
            binding = PhoneNumberPickerBinding.inflate(LayoutInflater.from(context), this)
        }
        // Clearing the adapter makes the null check below always build a new adapter, so the
        // current forceHide and selectedValue reach it.
        getBinding().rcyStocks.adapter = null
        getBinding().txtTitle.text = translator(
            R.string.lp_available_numbers
        )
        getBinding().txtRemoveCash.text = translator(
            R.string.lp_new_phone_number
        )

        getBinding().cons1.setOnClickListener { toggleRecycler() }
        getBinding().child1.setOnClickListener { toggleRecycler() }

        // An empty list keeps the previous selectedValue and calls neither select nor
        // onValueChanged.
        if (list.isNotEmpty()) {
            selectedValue = list[DEFAULT_INDEX]
            // callListener is false, so preselecting does not toggle the list, but onValueChanged
            // still fires.
            select(list[DEFAULT_INDEX], false)
        }

        if (getBinding().rcyStocks.adapter == null) {
            getBinding().rcyStocks.adapter =
                ChoosePhoneNumberAdapter(
                    forceHide,
                    selectedValue,
                    { select(it, true) },
                    { onItemSelected?.invoke(it) }
                )
        }

        (getBinding().rcyStocks.adapter as? ChoosePhoneNumberAdapter)?.submitList(this.list)
    }

    var recyclerVisible: Boolean = false
    fun toggleRecycler() {
        // recyclerVisible starts false, so the first call opens the list.
        recyclerVisible = recyclerVisible.not()
        ViewUtils.setVisible(getBinding().rcyStocks, recyclerVisible)
        getBinding().ivChevron.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) {
                    R.drawable.ic_arrow_down_theme
                } else {
                    R.drawable.ic_arrow_right_theme
                }
            )
        )
        // Hides the keyboard only when the list opens.
        if (recyclerVisible) {
            ViewUtils.hideKeyboard(
                context,
                getBinding().rcyStocks
            )
        }
    }

    fun select(value: String, callListener: Boolean) {
        getBinding().txtYouNumber.text = ""
        getBinding().txtYouNumber.setTextColor(context.getColor(R.color.secondary_text_color))
        getBinding().cons1.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        getBinding().child1.setBackgroundResource(R.drawable.background_edit_text_unfocused)

        // A pick from the adapter passes true, and the plain flip closes a list that was open.
        if (callListener) {
            toggleRecycler()
        }

        selectedValue = value
        // For a real number, the matching list entry is copied into txtYouNumberMore; a value
        // missing from the list leaves the previous text.
        if (selectedValue != "new") {
            list.find {
                it == selectedValue
            }?.also {
                getBinding().txtYouNumberMore.text = it
            }
        }
        // With list ["123", "new"], select("new") shows cons1 and hides child1; select("123") does
        // the reverse.
        ViewUtils.setVisible(getBinding().cons1, selectedValue == "new")
        ViewUtils.setVisible(getBinding().child1, selectedValue != "new")

        onValueChanged?.invoke(value)
    }

    override fun onFinishInflate() {
        // Inflates into this view before super.onFinishInflate, so the binding exists for any
        // later call.
        binding = PhoneNumberPickerBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
