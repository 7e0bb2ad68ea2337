/*
 * A collapsible picker of WelbeViaCardUI entries, keyed by id. showCards stores the list,
 * preselects the first card and installs a fresh ChooseVivaCardAdapter whose callbacks route taps
 * to selectCard and removals to onCardRemoved. selectCard resets the header and footer styling,
 * fills the footer row with either a brand icon and masked number or a last-transaction label, and
 * shows the header only for the "new" id. toggleRecycler flips recyclerVisible and syncs the list
 * visibility and arrow icon. The binding is created in onFinishInflate or lazily by showCards, and
 * getBinding throws before either.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import translation.TranslationUtil
import app.ui.binding.ExpandedListBinding
import app.ui.dialogs.CardTypeIcons
import app.ui.dialogs.ViewUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class AutocompleteChooseVivaCardWidget @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    val translator: (Int) -> String = TranslationUtil.getTranslator(context)
    private var binding: ExpandedListBinding? = null

    var list: List<WelbeViaCardUI> = emptyList()
    var selectedId: String = ""

    var onCardSelected: ((vm: WelbeViaCardUI) -> Unit)? = null
    var onCardRemoved: ((item: WelbeViaCardUI) -> Unit)? = null

    private fun getBinding() = binding!!

    val value: String
        get() {
            // Returns the adapter's selectedCardId and throws if showCards has not yet installed a
            // ChooseVivaCardAdapter.
            return (getBinding().listView.adapter as ChooseVivaCardAdapter).selectedCardId
        }

    fun showCards(list: List<WelbeViaCardUI>) {
        this.list = list
        // Reuses an existing binding, so repeated showCards calls do not inflate the layout again.
        binding = binding ?: ExpandedListBinding.inflate(LayoutInflater.from(context), this)
        // Clearing the adapter forces the null check below to build a new adapter seeded with the
        // current selectedId.
        getBinding().listView.adapter = null
        getBinding().bodyText.text = translator(
            R.string.all_s_card_number
        )
        getBinding().captionText.text = translator(
            R.string.all_s_add_new
        )

        getBinding().headerLayout.setOnClickListener { toggleRecycler() }
        getBinding().footerLayout.setOnClickListener { toggleRecycler() }

        // An empty list keeps the previous selectedId and skips selectCard, so onCardSelected does
        // not fire.
        if (list.isNotEmpty()) {
            selectedId = list[DEFAULT_INDEX].id
            selectCard(list[DEFAULT_INDEX], false)
        }

        if (getBinding().listView.adapter == null) {
            getBinding().listView.adapter =
                ChooseVivaCardAdapter(
                    selectedId,
                    { selectCard(it, true) },
                    { onCardRemoved?.invoke(it) }
                )
        }

        (getBinding().listView.adapter as? ChooseVivaCardAdapter)?.submitList(this.list)
    }

    var recyclerVisible: Boolean = false
    fun toggleRecycler() {
        recyclerVisible = recyclerVisible.not()
        ViewUtils.setVisible(getBinding().listView, recyclerVisible)
        getBinding().rightIcon.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) {
                    R.drawable.ic_arrow_down_theme
                } else {
                    R.drawable.ic_arrow_right_theme
                }
            )
        )
        // The keyboard is hidden only when the list opens.
        if (recyclerVisible) {
            ViewUtils.hideKeyboard(
                context,
                getBinding().listView
            )
        }
    }

    fun selectCard(card: WelbeViaCardUI, callListener: Boolean) {
        getBinding().subtitleText.text = ""
        getBinding().subtitleText.setTextColor(context.getColor(R.color.secondary_text_color))
        getBinding().headerLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        getBinding().footerLayout.setBackgroundResource(R.drawable.background_edit_text_unfocused)

        // Taps from the adapter pass true, and the flip closes the open list.
        if (callListener) {
            toggleRecycler()
        }

        selectedId = card.id
        // Only a non-"new" id that is found in list updates the footer; otherwise the footer keeps
        // its earlier content.
        if (selectedId != "new") {
            list.find {
                it.id == selectedId
            }?.also { card ->
                ViewUtils.setVisible(getBinding().leftIcon, card.isLastCard().not())
                ViewUtils.setVisible(getBinding().centerIcon, card.isLastCard().not())

                // The click listener is replaced on each selection, so removal always targets the
                // card currently shown.
                getBinding().leftIcon.setOnClickListener { onCardRemoved?.invoke(card) }

                if (card.isLastCard()) {
                    getBinding().titleText.text = translator(
                        R.string.payment_viva_pay_with_last_transaction
                    )
                } else {
                    CardTypeIcons.setCardIcon(
                        card.brand ?: "",
                        getBinding().centerIcon
                    )
                    getBinding().titleText.text = card.maskedCardNumber
                }
            }
        }
        // With id "new" the header shows and the footer hides; any other id does the reverse.
        ViewUtils.setVisible(getBinding().headerLayout, selectedId == "new")
        ViewUtils.setVisible(getBinding().footerLayout, selectedId != "new")

        // Fires with the card that was passed in, even when its id is "new" or absent from list,
        // and also during the preselection in showCards.
        onCardSelected?.invoke(card)
    }

    override fun onFinishInflate() {
        // Inflates into this view before super.onFinishInflate, so showCards reuses this binding.
        binding = ExpandedListBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
