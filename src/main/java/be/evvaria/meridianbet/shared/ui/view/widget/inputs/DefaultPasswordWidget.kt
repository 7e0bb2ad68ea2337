/*
 * A password form field that binds a DefaultEditTextUI item and reports it as a
 * RegistrationFilledRow. init calls onFinishInflate, so the layout and binding exist even when the
 * widget is built in code. The onFinishInflate that follows an XML inflation then returns early.
 * The binding is built by looking up four child views, and a missing one raises a
 * NullPointerException that names it. Error and normal states are drawn on the TextInputLayout
 * background, while the edit text itself is kept transparent.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import binding.PasswordWidgetBinding
import com.google.android.material.textfield.TextInputLayout
import app.text.EventDispatcher
import app.text.FocusChangeHandler
import registration.FormFieldWidget
import resources.DrawableResolver
import app.config.StringResolver
import app.ui.dialogs.TextDebouncer
import app.ui.dialogs.addTextWatcher
import app.event3.WidgetCallback
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.R

class DefaultPasswordWidget(context: Context, attrs: AttributeSet?) : FormFieldWidget(context, attrs, 0) {
    private var binding: PasswordWidgetBinding? = null
    /**
     * The !! throws if the binding was never built; normally init builds it.
     */
    private val requireBinding: PasswordWidgetBinding get() = binding!!
    val translator: (Int) -> String = StringResolver.dispatcher(context)
    /**
     * lateinit: getItemId and getValue throw until bind has assigned it.
     */
    lateinit var item: DefaultEditTextUI
    var currentValue: String? = null
    var hasError = false

    init {
        StringResolver
        // Building the binding here makes it available before bind, which, unlike
        // DefaultEditTextWidget, never inflates.
        onFinishInflate()
    }

    override fun getItemId(): String? {
        return item.id
    }

    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            item.id,
            item.required ?: false,
            0,
            currentValue,
            item.unique ?: false
        )
    }

    override fun bind(registrationItem: DefaultEditTextUI) {
        // The item is stored even if the binding is null; in that case the rest of bind is
        // skipped.
        item = registrationItem
        binding?.run {
            // The hint is translated without the empty-hint check that DefaultEditTextWidget
            // makes.
            subtitleText.text = translator(item.hint) + item.getRequiredOrOptional(shouldHaveOptionalOrRequired)
            // A transparent field lets the inputLayout background set by showError and clearErrors
            // show through.
            editText.background = ColorDrawable(editText.context.getColor(AppResources.color.transparent))
            editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            // Keeps the value and asks the form to check it. This widget has no onValueChanged callback.
            editText.addTextWatcher { value ->
                if (hasError) {
                    clearErrors()
                }
                WidgetCallback(this@DefaultPasswordWidget, 13)(value)
            }
            // The focus handler gets the binding and the widget.
            editText.setOnFocusChangeListener(FocusChangeHandler(5, this, this@DefaultPasswordWidget))
        }
    }
    override fun clearErrors() {
        hasError = false
        requireBinding.titleText.text = ""

        requireBinding.editText.hasFocus()
        // Always sets the focused background, whether or not the field has focus.
        requireBinding.inputLayout.background = DrawableResolver.getDrawable(
            AppResources.drawable.background_edit_text_focused,
            context
        )
    }
    override fun isValid(): Boolean {
        return requireBinding.editText.hasFocus()
    }

    override fun showError(message: String) {
        hasError = true
        requireBinding.titleText.text = message
        // The message itself goes to titleText; the input layout only gets an empty error and the
        // red row background.
        requireBinding.inputLayout.setError("")
        requireBinding.inputLayout.setBackground(
            DrawableResolver.getDrawable(
                AppResources.drawable.payment_row_red,
                context
            )
        )
    }

    fun setVisibleOrGoneView(visible: Boolean) {
        requireBinding.root.setVisible(visible)
    }

    fun setValueWithAnimation(value: Any) {
        TextDebouncer(requireBinding.editText).setTextAnimated(value.toString())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated from a layout, the widget was already built by init: it keeps that one inside.
        if (binding != null) return
        val view = LayoutInflater.from(context).inflate(R.layout.password_widget, this, false)
        addView(view)

        // id always holds the view being looked up, so a failed lookup leaves the name of the
        // missing view. For example, if edit_text is found but input_layout is not, the exception
        // names input_layout.
        var id = R.id.edit_text
        val editText = ViewBindings.findChildViewById<SharedCustomEditText2>(view, R.id.edit_text)
        if (editText != null) {
            id = R.id.input_layout
            val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.input_layout)
            if (inputLayout != null) {
                id = R.id.tv_error
                val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error)
                if (titleText != null) {
                    id = R.id.tv_title
                    val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (subtitleText != null) {
                        binding = PasswordWidgetBinding(view as ConstraintLayout, editText, inputLayout, titleText, subtitleText)
                        return
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
