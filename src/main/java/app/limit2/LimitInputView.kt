/*
 * A programmatically built form row for entering an amount limit. It inflates limit_view into
 * itself and, once every required child is found, wraps them in a LimitViewBinding. The amount
 * field only accepts digits, and its text watcher uses ExclusionSelectListener kind 0. bind()
 * fills the texts from a SetLimitItemUI and feeds its time periods to the exclusion widget; a
 * selection there (kind 1) stores the matching period in transactionData. getData later copies the
 * typed amount into that same object. Both listener kinds report through event, so setListener
 * should be called before the user types or selects anything.
 */
package app.limit2

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import callbacks.EventCallback
import config.Strings
import app.config.StringResolver
import app.errors2.IdentifiedError
import app.errors2.RequiredLimitError
import app.errors2.ValidationLimitError
import app.text.EventDispatcher
import app.ui.binding.LimitViewBinding
import app.ui.dialogs.addTextWatcher
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget

class LimitInputView(context: Context) : ConstraintLayout(context, null, 0) {

    private var _binding: LimitViewBinding? = null
    var setLimitItemUI: SetLimitItemUI? = null
    /**
     * Stays null until an exclusion is picked; internal so that ExclusionSelectListener can write
     * it.
     */
    internal var transactionData: LimitTransactionDataUI? = null
    var event: EventCallback? = null

    /**
     * Turns a string resource id into text through invoke; callers cast the result to CharSequence
     * or String.
     */
    val translator: EventCallback = EventDispatcher(context, 11)

    /**
     * Throws if read before onFinishInflate has built _binding, so every method below relies on
     * construction having succeeded.
     */
    private val binding: LimitViewBinding
        get() = _binding!!

    init {
        // The view is created from code rather than inflated from XML, so inflation and binding
        // are started here by the constructor.
        onFinishInflate()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflating with attachToRoot false returns the layout's own root, which is then added
        // explicitly and later cast to ConstraintLayout.
        val root: View = LayoutInflater.from(context).inflate(R.layout.limit_view, this, false)
        addView(root)

        // each lookup records its id so that a missing view can be reported
        var id = R.id.widget
        val widget = ViewBindings.findChildViewById<ChooseExclusionWidget>(root, id)
        if (widget != null) {
            id = R.id.limit_view_edit_text
            val editText = ViewBindings.findChildViewById<SharedCustomEditText2>(root, id)
            if (editText != null) {
                id = R.id.tv_error
                val errorMessage = ViewBindings.findChildViewById<TextView>(root, id)
                if (errorMessage != null) {
                    id = R.id.currency
                    val currency = ViewBindings.findChildViewById<TextView>(root, id)
                    if (currency != null) {
                        id = R.id.limit_view_label
                        val label = ViewBindings.findChildViewById<TextView>(root, id)
                        if (label != null) {
                            id = R.id.title_label
                            val title = ViewBindings.findChildViewById<TextView>(root, id)
                            if (title != null) {
                                // The binding is only built when all six lookups succeed; any
                                // missing view falls through to the throw below.
                                _binding = LimitViewBinding(
                                    root as ConstraintLayout,
                                    widget,
                                    editText,
                                    errorMessage,
                                    currency,
                                    label,
                                    title
                                )

                                // input type
                                binding.editText.inputType =
                                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                                // Setting this after inputType limits accepted characters to the
                                // ten digits.
                                binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789")

                                // text watcher
                                binding.editText.addTextWatcher(ExclusionSelectListener(owner = this, kind = 0))
                                // Returning here is the only way to skip the exception below.
                                return
                            }
                        }
                    }
                }
            }
        }
        // Here id is the last id tried. For example, if tv_error is absent, the message names
        // tv_error and not any later view.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    fun bind(data: SetLimitItemUI) {
        setLimitItemUI = data
        // The key is built from the lowercased type, so type "DEPOSIT" looks up "header_deposit",
        // and the translation is shown in upper case.
        binding.textViewTitle.text = StringResolver.translate("header_${data.type.lowercase()}").uppercase()
        binding.textViewLabel.text = translator.invoke(R.string.pl_enter_amount) as CharSequence
        binding.textViewCurrency.text = Strings.currency.let {
            // The comparison ignores case, so "eur" also becomes the € sign; any other currency
            // code is shown as it is.
            if (it.uppercase() == "EUR") "€"
            else it
        }
        // exclusion
        binding.chooseExclusionWidget.setup(
            ExclusionSelectListener(owner = this, kind = 1),
            data.timePeriod.map { ExclusionLimitUI(it.timePeriod, 0L) }
        )
        binding.chooseExclusionWidget.showClickableView()
        // Selects the first entry straight after setup, so the widget opens with a choice already
        // made.
        binding.chooseExclusionWidget.selectFirst()
    }

    fun getData(): LimitTransactionDataUI {
        // An empty field stores a null amount instead of a parsed one.
        if (binding.editText.text.toString().isEmpty()) {
            transactionData?.currentValue = CurrentLimitModel(null)
            // With no period chosen yet, a fresh LimitTransactionDataUI is returned, and the
            // amount just set is not kept anywhere.
            return transactionData ?: LimitTransactionDataUI()
        }
        transactionData?.currentValue = CurrentLimitModel(
            binding.editText.text.toString().toDoubleOrNull()
        )
        return transactionData ?: LimitTransactionDataUI()
    }

    fun getInput(): EditText {
        return binding.editText
    }

    fun showError(error: IdentifiedError) {
        // Both RequiredLimitError and any unrecognised error show the required-field text;
        // ValidationLimitError uses its message as a translation key.
        binding.textViewErrorMessage.text = when (error) {
            is RequiredLimitError -> translator.invoke(R.string.error_required_field) as String
            is ValidationLimitError -> StringResolver.translate(error.message)
            else -> translator.invoke(R.string.error_required_field) as String
        }
        binding.textViewErrorMessage.setVisible(true)
        binding.editText.showErrorBackground()
    }

    /**
     * Undoes showError: it clears and hides the message and swaps the error background for the
     * focus one.
     */
    fun reset() {
        binding.textViewErrorMessage.text = ""
        binding.textViewErrorMessage.setVisible(false)
        binding.editText.updateFocusBackground()
    }

    fun setListener(event: EventCallback) {
        this.event = event
    }

    /**
     * A null value leaves the field untouched. toInt drops the fraction, so 99.9 is shown as "99".
     */
    fun setDefaultValue(value: Double?) {
        value?.let {
            binding.editText.setText("${it.toInt()}")
        }
    }
}
