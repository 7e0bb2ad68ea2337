/*
 * Shows one saved card, with its type icon, display number and expiry, and collects its CVV. Only
 * CVV validity changes are reported, through cvvValidityListener, which the parent widget sets.
 * bindCard stores the card whose panToken getData sends together with the entered CVV.
 * onFinishInflate must run first, because getBinding throws until binding is assigned.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import binding.WidgetMonriSelectedCardBinding
import app.config.StringResolver
import app.ui.dialogs.CardTypeIcons
import app.lorvanor.ThreeDigitTextWatcher

class MonriSelectedCardWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {
    private var binding: WidgetMonriSelectedCardBinding? = null
    val translator = StringResolver.translator(context)
    /**
     * Stays null until bindCard is called. Until then, getData sends an empty pan_token.
     */
    private var card: MonriCardUI? = null

    private fun getBinding(): WidgetMonriSelectedCardBinding = binding!!

    companion object {
        /** Runs the CVV input's value-changed handling for the given value (PayoutLambda kind 3). */
        fun onCardSelected(widget: MonriSelectedCardWidget, value: String) {
            // Does nothing if no handler has been assigned yet. onFinishInflate sets the handler.
            widget.getBinding().cvv.onValueChanged?.invoke(value)
        }
    }

    /**
     * Last CVV validity sent to cvvValidityListener. It starts false, so the first event fires
     * only once three characters are entered.
     */
    private var cvvValid: Boolean = false
    var cvvValidityListener: ((Boolean) -> Unit)? = null

    /**
     * This changes only what is displayed and the stored card. The CVV field is left as it is.
     */
    fun bindCard(card: MonriCardUI) {
        this.card = card
        getBinding().apply {
            CardTypeIcons.setCardIcon(card.cardType, cardIcon)
            cardNumber.text = card.display()
            expireLabel.text = translator(R.string.lm_expire)
            expiryDate.text = card.displayDate()
            cvvText1.text = translator(R.string.lm_cvv_text_1)
            cvvText2.text = translator(R.string.lm_cvv_text_2)
        }
    }

    /**
     * Only the length counts: "123" passes and "12" fails.
     */
    fun isCvvValid(): Boolean = getBinding().cvv.input.text.toString().length == 3

    fun getData(): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        data["type"] = "saved_card"
        val innerData = HashMap<String, Any>()
        // Falls back to an empty string when no card has been bound.
        innerData["pan_token"] = card?.panToken ?: ""
        innerData["cvv"] = getBinding().cvv.value ?: ""
        data["data"] = innerData
        return data
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing true attaches the inflated layout as a child of this widget.
        binding = WidgetMonriSelectedCardBinding.inflate(LayoutInflater.from(context), this, true)
        getBinding().cvv.bindHint("")
        getBinding().cvv.input.keyListener = DigitsKeyListener.getInstance("0123456789")
        getBinding().cvv.input.inputType =
            InputType.TYPE_CLASS_NUMBER
        getBinding().cvv.input.filters = arrayOf(InputFilter.LengthFilter(3))

        getBinding().cvv.input.addTextChangedListener(ThreeDigitTextWatcher(getBinding().cvv.input, 1))
        // Shows or clears the error on each change. The listener is told only when validity flips,
        // so the parent checks its form again just then.
        getBinding().cvv.onValueChanged = {
            if (!isCvvValid()) {
                getBinding().cvv.showError(translator(R.string.all_s_error_cvv))
            } else {
                getBinding().cvv.clear()
            }
            val valid: Boolean = isCvvValid()
            if (cvvValid != valid) {
                cvvValid = valid
                cvvValidityListener?.invoke(valid)
            }
        }
    }
}
