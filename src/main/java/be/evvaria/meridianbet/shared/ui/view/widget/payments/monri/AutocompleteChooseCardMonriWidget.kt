/*
 * Shows a collapsible picker of saved cards: a header displays the chosen card (icon, number text,
 * expiry), or for the entry whose panToken is "new" a separate container, and tapping either
 * header toggles the list beneath it. bindCards rebuilds the views for each new list, preselects
 * the first card and gives the list to a ChooseMonriCardAdapter whose tap callbacks lead back into
 * selectCard. selectCard fills the header from the matching entry in list and reports the choice
 * through onCardSelected, while toggleRecyclerVisibility keeps recyclerVisible, the list's
 * visibility and the arrow icon in step.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import app.ui.binding.ChooseCardMonriBinding
import app.config.StringResolver
import app.ui.dialogs.CardTypeIcons
import app.ui.dialogs.hideKeyboard
import app.ui.dialogs.setVisible

class AutocompleteChooseCardMonriWidget(context: Context, attrs: AttributeSet?) :
ConstraintLayout(context, attrs, 0) {

    private var _binding: ChooseCardMonriBinding? = null

    /**
     * Throws if read before onFinishInflate or bindCards has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Read from the adapter rather than from this widget's selectedPanToken; the cast throws if
     * the list has no ChooseMonriCardAdapter yet.
     */
    val value get() = (binding.cardsList.adapter as ChooseMonriCardAdapter).selectedPanToken

    /**
     * Starts closed and is not reset by bindCards; only toggleRecyclerVisibility and the adapter's
     * second callback flip it.
     */
    var recyclerVisible = false
    val translator = StringResolver.getInstance(context)

    /**
     * MonriCardsWidget sets this to a CardsWidgetAction; it gets the card passed to selectCard,
     * the "new" entry included.
     */
    var onCardSelected: ((MonriCardUI) -> Unit?)? = null

    /**
     * Fired with the selected saved card when its brand logo is tapped; MonriCardsWidget sets it
     * in setOnCardClick.
     */
    var onCardClick: ((MonriCardUI) -> Unit?)? = null

    /**
     * The adapter receives only this field's value at the moment it is built, not later changes.
     */
    private var selectedPanToken: String = ""
    var list: List<MonriCardUI> = emptyList()
    fun bindCards(cards: List<MonriCardUI>) {
        this.list = cards
        // The new list's views replace those shown (the binding adds its root to this widget).
        removeAllViews()
        _binding = ChooseCardMonriBinding.inflate(LayoutInflater.from(context), this)

        binding.apply {
            errorText.setText(translator.invoke(R.string.all_s_card_number))
            actionText.setText(translator.invoke(R.string.all_s_add_new))
            cardsContainer.setOnClickListener {
                toggleRecyclerVisibility()
            }
            cardRow.setOnClickListener {
                toggleRecyclerVisibility()
            }

            // The first card is preselected with closeRecycler false so binding does not flip the
            // list; with an empty list nothing is selected.
            if (cards.isNotEmpty()) {
                cards[0].let {
                    selectedPanToken = it.panToken
                    selectCard(it, false)
                }
            }

            if (cardsList.adapter == null) {
                // The first callback selects the tapped card and toggles the list through
                // selectCard.
                cardsList.adapter = ChooseMonriCardAdapter(
                    selectedPanToken = selectedPanToken,
                    {
                        it?.let { card ->
                            selectCard(card, true)
                        }
                    },
                    {
                        // For the "new" entry the flag is flipped again after selectCard's own
                        // toggle, so the list ends as it was before the tap while the header
                        // switches to cardsContainer.
                        it?.let { card ->
                            selectCard(card, true)
                            if (card.panToken == "new") {
                                recyclerVisible = !recyclerVisible
                                binding.cardsList.setVisible(recyclerVisible)
                            }
                        }
                    }
                )
            }
            (cardsList.adapter as ChooseMonriCardAdapter?)?.submitList(this@AutocompleteChooseCardMonriWidget.list)
        }
    }

    /**
     * Example: from closed, recyclerVisible becomes true, the list shows, the arrow points down
     * and the keyboard is hidden; a second call reverses all but the keyboard.
     */
    fun toggleRecyclerVisibility() {
        recyclerVisible = !recyclerVisible
        binding.cardsList.setVisible(recyclerVisible)
        binding.closeIcon.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme,
            )
        )

        if (recyclerVisible) {
            hideKeyboard(context, binding.cardsList)
        }
    }

    fun selectCard(card: MonriCardUI, closeRecycler: Boolean) {
        binding.apply {
            subtitleText.text = ""
            subtitleText.setTextColor(context.getColor(R.color.secondary_text_color))
            cardsContainer.setBackgroundResource(R.drawable.background_edit_text_unfocused)
            cardRow.setBackgroundResource(R.drawable.background_edit_text_unfocused)

            // This flips the list rather than forcing it shut, so it closes only if it was open.
            if (closeRecycler) {
                toggleRecyclerVisibility()
            }

            selectedPanToken = card.panToken

            if (selectedPanToken != "new") {
                // Looked up by token in list rather than taken from card; if nothing matches, the
                // header keeps the previous card's text, icon and logo listener.
                val selectedCard = list.find { it.panToken == selectedPanToken }
                if (selectedCard != null) {
                    brandLogo.setOnClickListener {
                        onCardClick?.invoke(selectedCard)
                    }
                    CardTypeIcons.setCardIcon(selectedCard.cardType, cardIcon)
                    titleText.text = selectedCard.display()
                    statusText.text = translator.invoke(R.string.lm_expire)
                    amountText.text = selectedCard.displayDate()
                }
            }

            // Exactly one header is visible: cardsContainer for "new", cardRow for any other
            // token.
            cardsContainer.setVisible(selectedPanToken == "new")
            cardRow.setVisible(selectedPanToken != "new")

            onCardSelected?.invoke(card)
        }
    }

    override fun onFinishInflate() {
        // bindCards later removes these views and inflates a fresh copy.
        _binding = ChooseCardMonriBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
