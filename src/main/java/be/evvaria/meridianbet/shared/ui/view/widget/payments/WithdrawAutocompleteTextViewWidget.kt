/*
 * Wraps an InputBetShopWidget and a heading so a withdrawal form can offer a list of bet shops to
 * pick from. Unlike WalletInfoWidget2, the layout is inflated and bound in init, so binding is
 * ready once the constructor returns. The input receives whatever event holds when updateBetShops
 * runs; later setListener calls only change the field here. input and value read through to the
 * inner widget on each access.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.BetShopUI
import app.config.StringResolver
import app.text.EventDispatcher
import app.ui.binding.WithdrawAutocompleteBinding
import callbacks.EventCallback
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.R

class WithdrawAutocompleteTextViewWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Null until setListener runs, and passed on as null if updateBetShops is called first.
     */
    var event: EventCallback? = null

    init {
        // Touches StringResolver before the translator is created
        StringResolver
    }

    /**
     * Initializers and init blocks run top to bottom, so this is built after the StringResolver
     * touch and before the layout is inflated.
     */
    val translator: EventCallback = EventDispatcher(getContext(), 11)

    private val binding: WithdrawAutocompleteBinding

    init {
        // Added explicitly with attachToRoot false so the inflated root can be cast and bound
        // below.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.withdraw_autocomplete, this, false)
        addView(view)
        val layout = view as ConstraintLayout

        // Fails with the name of the first required view the layout lacks
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val inputBetShop =
            ViewBindings.findChildViewById<InputBetShopWidget>(view, R.id.input_bet_shop) ?: missing(R.id.input_bet_shop)
        val textChooseBetShop = ViewBindings.findChildViewById<TextView>(view, R.id.text_choose_bet_shop) ?: missing(R.id.text_choose_bet_shop)
        // binding is a val, so this is its only assignment, and every later member can use it.
        binding = WithdrawAutocompleteBinding(layout, inputBetShop, textChooseBetShop)
    }

    val input: EditText
        get() = binding.inputBetShop.getEditText()

    val value: BetShopUI?
        get() = binding.inputBetShop.value


    /**
     * The heading is written here, not in init, so it is set again each time a list is supplied.
     */
    fun updateBetShops(betShops: List<BetShopUI>) {
        binding.inputBetShop.setupAutocomplete(event, betShops)
        binding.textChooseBetShop.text = translator(AppResources.string.choose_betshop) as CharSequence
    }

    fun clearInput(clear: Boolean) {
        // true passes an empty string and false passes null; their meaning is left to
        // InputBetShopWidget.showError.
        binding.inputBetShop.showError(if (clear) "" else null)
    }

    fun setListener(event: EventCallback) {
        this.event = event
    }

    /** A listener that only needs to know that the chosen bet shop changed. */
    fun setListener(event: () -> Unit) = setListener(EventCallback { event() })
}
