/*
 * Lets the user pick a betting shop from a list that narrows as they type. The constructor
 * inflates the layout, checks that the required child views exist, and installs a BetShopAdapter
 * whose row callback runs the companion selectBetShop. setupAutocomplete then supplies the shops
 * and the outward withdrawEvent callback. The typed text, kept in mValue, filters the list, and
 * the expand flag drives refresh and updateDrawables, which show or hide the list and swap the
 * arrow icon and field background. A selection stores betShopUI, collapses the list, reports
 * OnSelectedBetShop, writes the shop name into the field and refreshes.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText
import binding.InputBetShopBinding
import app.ui.dialogs.setVisible
import app.ui.payments.ClickActionListener
import app.payments.BetShopAdapter
import app.payments.OnSelectedBetShop
import registration.SearchTextWatcher
import app.text.FocusChangeListener
import java.util.Locale

class InputBetShopWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    var event: ((Any) -> Unit)? = null
    /**
     * True while the list is open; refresh and updateDrawables read it, and selectBetShop sets it
     * back to false.
     */
    internal var expand = false
    /**
     * Only read by refresh: while this is false and no shop is stored, refresh reports an empty
     * selection.
     */
    var hasFocus = false
    var withdrawEvent: ((Any) -> Any?)? = null
    var betShops = listOf<BetShopUI>()
    var betShopUI: BetShopUI? = null
    /**
     * Current search query; an empty query matches every shop, since any string contains the empty
     * string.
     */
    var mValue = ""
    private val binding: InputBetShopBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.input_bet_shop, this, false)
        addView(view)
        // A missing child view fails construction at once, with the resource name in the message,
        // instead of failing later when the view is used.
        val customEditText = ViewBindings.findChildViewById<AutocompleteCustomEditText>(view, R.id.custom_edit_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.custom_edit_text)))
        val arrowView = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow_image)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.arrow_image)))
        // The search icon is only checked for presence; it is not kept in the binding.
        ViewBindings.findChildViewById<ImageView>(view, R.id.search_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.search_icon)))
        val recyclerViewItems = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_values)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.recycler_view_values)))
        binding = InputBetShopBinding(view as ConstraintLayout, customEditText, arrowView, recyclerViewItems)

        binding.arrowView.setOnClickListener(ClickActionListener(this, 7))

        binding.customEditText.setOnFocusChangeListener(FocusChangeListener(this, 11))

        with(binding.recyclerViewItems) {
            // The adapter is created only when none is set, so an adapter assigned earlier is
            // kept.
            if (adapter == null) {
                adapter = BetShopAdapter {
                    selectBetShop(this@InputBetShopWidget, it)
                }
            }
        }
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this is initialized only
     * after the init block above, and that block must not use it.
     */
    private val textWatcher = SearchTextWatcher(this, 1)

    /**
     * Replaces the shop list and filters it with the current query before attaching the text
     * watcher.
     */
    fun setupAutocomplete(event: ((Any) -> Any?)?, listOfBetShop: List<BetShopUI>) {
        withdrawEvent = event
        betShops = listOfBetShop
        filterBetShops()
        binding.customEditText.setHintText("")
        binding.customEditText.addTextChangedListener(textWatcher)
    }

    fun setExpand(expand: Boolean) {
        this.expand = expand
    }

    fun setText(text: String) {
        with(binding.customEditText) {
            // Detaching the watcher first keeps this programmatic change from reaching it; the
            // watcher is attached again after the caret is moved to the end.
            removeTextChangedListener(textWatcher)
            this@InputBetShopWidget.mValue = text
            this.setText(text)
            setSelection(length())
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * When the list is open, clears both the field and the query and submits the whole shop list
     * again.
     */
    fun refresh() {
        if (expand) {
            binding.customEditText.setText("")
            mValue = ""
            filterBetShops()
        }

        // Losing focus with no stored shop tells withdrawEvent that nothing is selected.
        if (!hasFocus && betShopUI == null) {
            withdrawEvent?.invoke(OnSelectedBetShop(null))
        }
        updateDrawables()
        binding.recyclerViewItems.setVisible(expand)
    }

    fun filterBetShops() {
        // Case-insensitive substring match: with mValue "cen", a shop named "Centar" matches,
        // while a shop with a null name matches only the empty query.
        val filteredBetShops = betShops.filter { it.name.orEmpty().lowercase(Locale.ROOT).contains(mValue.lowercase(Locale.ROOT)) }
        (binding.recyclerViewItems.adapter as? BetShopAdapter)?.submitList(filteredBetShops)
    }

    val value: BetShopUI?
        get() {
            return betShopUI
        }

    fun updateDrawables() {
        binding.arrowView.setImageResource(
            if (expand) R.drawable.ic_arrow_bottom_black else R.drawable.ic_arrow_right_black
        )

        val backgroundResource = context.getDrawable(
            if (expand) R.drawable.withdraw_autocomplete_textview_selected
            else R.drawable.withdraw_autocomplete_textview_deselected
        )

        binding.customEditText.background = backgroundResource
    }

    /**
     * A null message restores the background and arrow for the current expand state; any text,
     * even an empty string, switches to the red background.
     */
    fun showError(errorMessage: String?) {
        if (errorMessage == null) {
            updateDrawables()
        } else {
            binding.customEditText.background =
                binding.customEditText.context.getDrawable(R.drawable.edit_text_row_red)
        }
    }

    fun getEditText(): EditText {
        return binding.customEditText
    }

    fun selectBetShop(betShop: BetShopUI) = selectBetShop(this, betShop)

    companion object {
        // betShopUI and expand are set before refresh, so refresh neither clears the newly written
        // name nor reports an empty selection.
        private fun selectBetShop(widget: InputBetShopWidget, betShop: BetShopUI) {
            widget.betShopUI = betShop
            widget.expand = false
            widget.withdrawEvent?.invoke(OnSelectedBetShop(betShop))
            widget.setText(betShop.name ?: "")
            widget.binding.customEditText.clearFocus()
            widget.refresh()
        }
    }
}
