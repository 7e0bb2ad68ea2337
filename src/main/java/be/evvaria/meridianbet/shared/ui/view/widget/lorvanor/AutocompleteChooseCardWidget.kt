/*
 * Drop-down picker for payment cards. bindCards stores the list, selects its first entry and
 * installs a fresh ChooseCardAdapter. selectCard resets the row backgrounds, fills the title and
 * icons for the chosen card and reports it through onCardChanged. The literal reference "new"
 * marks the add-a-card entry and shows headerLayout instead of footerLayout. toggleExpanded shows
 * or hides the list and swaps the arrow icon. Views come from onFinishInflate or bindCards, so one
 * of them must run before getValue, toggleExpanded or selectCard.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.lorvanor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI
import app.ui.binding.ExpandedListBinding
import app.lorvanor.AutocompleteCardClickListener
import app.lorvanor.AutocompleteCardHandler
import app.viewmodel3.MultiActionClickListener
import translation.ResourceTranslator
import app.ui.dialogs.CardTypeIcons
import app.ui.dialogs.ViewUtils

class AutocompleteChooseCardWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private var binding: ExpandedListBinding? = null
    var expanded = false
    private val translator = ResourceTranslator(context, 11)
    private var cards: List<LorvaNorCardUI> = emptyList()

    var list: List<LorvaNorCardUI>
        get() = cards
        set(value) {
            cards = value
        }

    var onNewCardClick: ((LorvaNorCardUI) -> Unit)? = null
    var onCardChanged: ((LorvaNorCardUI) -> Unit)? = null
    /**
     * Starts empty; bindCards sets it to the first card's reference before building the adapter,
     * and selectCard overwrites it on each pick.
     */
    var selectedUuid: String? = ""

    fun getValue(): String? {
        // Reads the adapter's own selection, not selectedUuid; the cast needs bindCards to have
        // installed a ChooseCardAdapter first.
        return (requireBinding.listView.adapter as ChooseCardAdapter).selectedReferenceUuid
    }

    fun getTranslator(): (Int) -> String {
        return translator
    }

    fun bindCards(list: List<LorvaNorCardUI>) {
        cards = list
        // Inflates only when no layout is attached yet, so the texts, listeners and adapter below
        // attach to the existing views.
        if (binding == null) binding = ExpandedListBinding.inflate(LayoutInflater.from(context), this)
        // Clearing the adapter makes the null check below build a new ChooseCardAdapter on every
        // call, seeded with the selectedUuid chosen just above.
        requireBinding.listView.adapter = null
        requireBinding.bodyText.text = translator(R.string.all_s_card_number)
        requireBinding.captionText.text = translator(R.string.all_s_add_new)
        requireBinding.headerLayout.setOnClickListener(AutocompleteCardClickListener(requireBinding, this, 0))
        requireBinding.footerLayout.setOnClickListener(AutocompleteCardClickListener(requireBinding, this, 1))
        // An empty list leaves selectedUuid and the shown card as they were and fires no
        // onCardChanged.
        if (list.isNotEmpty()) {
            selectedUuid = list[DEFAULT_VALUE].referenceUuid
            // Passes false so binding does not open or close the list; this still reports the
            // first card through onCardChanged.
            selectCard(list[DEFAULT_VALUE], false)
        }
        if (requireBinding.listView.adapter == null) {
            requireBinding.listView.adapter = ChooseCardAdapter(selectedUuid,
                AutocompleteCardHandler(this, 0), AutocompleteCardHandler(this, 1))
        }
        (requireBinding.listView.adapter as ChooseCardAdapter?)?.submitList(cards)
    }

    override fun onFinishInflate() {
        binding = ExpandedListBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    /**
     * Throws until onFinishInflate or bindCards has inflated the layout.
     */
    val requireBinding: ExpandedListBinding
        get() = binding!!

    fun setRecyclerVisible(visible: Boolean) {
        // Only sets the flag; list visibility and the arrow are not touched, and the next
        // toggleExpanded flips from this value.
        expanded = visible
    }

    fun toggleExpanded() {
        expanded = !expanded
        ViewUtils.setVisible(requireBinding.listView, expanded)
        requireBinding.rightIcon.setImageDrawable(context.getDrawable(
            if (expanded) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
        if (expanded) ViewUtils.hideKeyboard(context, requireBinding.listView)
    }

    fun selectCard(ui: LorvaNorCardUI, toggleExpanded: Boolean) {
        with(requireBinding) {
            subtitleText.setText("")
            subtitleText.setTextColor(context.getColor(R.color.secondary_text_color))
            headerLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)
            footerLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        }
        if (toggleExpanded) {
            toggleExpanded()
        }
        selectedUuid = ui.referenceUuid
        if (selectedUuid != "new") {
            // A reference missing from cards leaves the title and icons showing the previous card.
            val card = cards.find { it.referenceUuid == selectedUuid }
            card?.let {
                with(requireBinding) {
                    leftIcon.setOnClickListener(MultiActionClickListener(9, this@AutocompleteChooseCardWidget, it))
                    CardTypeIcons.setCardIcon(it.cardType, centerIcon)
                    titleText.text = it.display()
                }
            }
        }
        // E.g. with the list [saved A, new], picking A shows footerLayout, and picking "new" shows
        // headerLayout.
        ViewUtils.setVisible(requireBinding.headerLayout, selectedUuid == "new")
        ViewUtils.setVisible(requireBinding.footerLayout, selectedUuid != "new")
        onCardChanged?.invoke(ui)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
