/*
 * Applies focus-driven behaviour to several kinds of input, picked by an integer code given with
 * two untyped arguments. Most codes restyle an input: it looks focused when it gains focus, and on
 * losing focus it shows error or default according to the widget's hasError flag. Code 0 instead
 * reports the field's value when focus leaves, and code 2 hands an InputConnection to a keyboard
 * adapter. Any code not listed falls to the payment input branch.
 */
package app.text

import android.view.View
import android.view.inputmethod.InputConnection
import app.jalvedor.combination.JalveDorCombinationsAdapter
import app.jalvedor.combination.OnInitKeyboard
import resources.DrawableResolver as DrawableUtils
import app.ui.binding.EditTextBinding
import app.ui.binding.EditTextWidgetBinding
import binding.PasswordWidgetBinding
import app.ui.binding.PaymentTextInputBinding
import app.ui.binding.RegistrationFieldBinding
import app.ui.events.OnEditTextChangedFocus
import app.ui.payments.PaymentTextInputView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import registration.RegistrationFieldView

// Focus listener shared by several inputs: [type] selects the behaviour, [target] and [payload] are its arguments.
class FocusChangeHandler(
    val type: Int,
    val target: Any,
    val payload: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                // Only focus loss reports, so the value is sent once the user leaves the field,
                // paired with the row id taken from the payload.
                if (!hasFocus) {
                    val t = target as FieldFenretiaWidget
                    t.event?.invoke(OnEditTextChangedFocus((payload as FenretiaRowUI).id, t.fieldValue))
                }
            }

            1 -> {
                val t = target as RegistrationFieldBinding
                // Focus always shows the focused look; an error shows only after focus leaves.
                if (hasFocus) {
                    t.input.setFocusedState()
                } else {
                    val widget = (payload as RegistrationFieldView)
                    if (widget.hasError)
                        t.input.setErrorState()
                    else
                        t.input.setDefaultState()
                }
            }
            2 -> {
                // Only focus gain matters: the payload InputConnection is wrapped in
                // OnInitKeyboard and passed to the adapter's callbacks, and losing focus does
                // nothing.
                if (hasFocus) {
                    (target as JalveDorCombinationsAdapter).callbacks(
                        OnInitKeyboard(
                            payload as InputConnection
                        )
                    )
                }
            }
            // Same three-state styling as type 1, with the error flag read from the CommonEditText
            // payload.
            3 -> {
                val vi = target as EditTextBinding
                val t = payload as CommonEditText
                if (hasFocus)
                    vi.input.setFocusedState()
                else {
                    if (t.hasError)
                        vi.input.setErrorState()
                    else
                        vi.input.setDefaultState()
                }
            }
            4 -> {
                val vi = target as EditTextWidgetBinding
                val t = payload as DefaultEditTextWidget
                if (hasFocus)
                    vi.input.setFocusedState()
                else {
                    if (t.hasError)
                        vi.input.setErrorState()
                    else
                        vi.input.setDefaultState()
                }
            }
            5 -> {
                val t = target as PasswordWidgetBinding
                val g = payload as DefaultPasswordWidget
                // Branch order sets priority: focus beats error, so a focused field with an error
                // still gets the focused background, and the red one appears only after focus
                // leaves.
                t.inputContainer.background = when {
                    hasFocus -> DrawableUtils.getDrawable(R.drawable.background_edit_text_focused, g.context)
                    g.hasError -> DrawableUtils.getDrawable(R.drawable.payment_row_red, g.context)
                    else -> DrawableUtils.getDrawable(R.drawable.background_edit_text_unfocused, g.context)
                }
            }
            else -> {
                val t = target as PaymentTextInputView
                val p = payload as PaymentTextInputBinding
                // Unlike the other styled inputs, an error stays visible while focused. When
                // hasError is true the error state is shown whether focus is gained or lost, and
                // only a valid field switches between focused and default. A code outside 0 to 5
                // also lands here and throws if the target is not a PaymentTextInputView.
                if (hasFocus) {
                    if (t.hasError) {
                        p.input.setErrorState()
                    } else {
                        p.input.setFocusedState()
                    }
                } else {
                    if (t.hasError) {
                        p.input.setErrorState()
                    } else {
                        p.input.setDefaultState()
                    }
                }
            }
        }
    }
}
