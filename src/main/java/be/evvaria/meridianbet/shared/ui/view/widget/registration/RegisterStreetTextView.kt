/*
 * A registration form field for the street. It wraps a street widget that holds the typed value
 * and a list of geolocation predictions, plus a find-current-location link. bind inflates the
 * layout once and forwards the widget's actions to the form event callback as FormEvent. The link
 * sends ClickEventSingleton, clears errors and collapses the widget. It is shown only when the
 * cached configuration enables the Google geocode API. setStreets feeds predictions into the
 * widget, and getValue carries the widget's mValue.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.config.StringResolver
import app.event2.ClickEventSingleton
import app.event2.FormEvent
import app.ui.binding.RegisterStreetBinding
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import Logger2.AppConfigHolder
import registration.FormFieldWidget

class RegisterStreetTextView(
    context: Context,
    attrs: AttributeSet?,
) : FormFieldWidget(context, attrs, 0) {
    private var _binding: RegisterStreetBinding? = null
    private val binding get() = _binding!!
    private lateinit var item: DefaultEditTextUI
    val translator: (Int?) -> String = StringResolver.translator(context)
    /**
     * Read once when the view is constructed; configuration loaded later is not seen by this view.
     */
    val initialConfigurationCache: InitialConfigurationModel? = AppConfigHolder.value


    override fun getItemId(): String {
        return item.id
    }

    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            item.id,
            item.required ?: false,
            0,
            binding.streetWidget.mValue,
            item.unique ?: false
        )
    }

    override fun bind(item: DefaultEditTextUI) {
        // A second bind returns here, so item keeps the first bound value.
        if (_binding != null) return
        this.item = item
        _binding = RegisterStreetBinding.inflate(LayoutInflater.from(context), this, true)

        binding.streetWidget.initialize(event, onAction = {
            event?.invoke(it as FormEvent)
        })
        binding.hintView.text = translator(R.string.street_hint)
            .toString() +
                item.getRequiredOrOptional(shouldHaveOptionalOrRequired)
        binding.locationView.text =
            translator(R.string.find_current_location) as String
        binding.locationView.setOnClickListener {
            event?.invoke(ClickEventSingleton.INSTANCE)
            clearErrors()
            binding.streetWidget.setExpanded(false)
        }

        // A null configuration or a false flag hides the link.
        binding.locationView.setVisible(initialConfigurationCache?.enableGoogleGeocodeAPI == true)

    }

    fun setStreets(list: List<GeoPredictionModel>) {
        binding.streetWidget.setList(list)
    }

    override fun showError(errorMessage: String) {
        binding.errorView.text = errorMessage
        binding.errorView.setTextColor(context.getColor(R.color.red_dark))
        // The message goes both to the error text and to the widget's own error state.
        binding.streetWidget.updateErrorState(errorMessage)

    }

    override fun clearErrors() {
        binding.errorView.text = ""
        binding.streetWidget.updateBackground()
    }

    override fun isValid(): Boolean {
        // Validity is whatever the street widget's hasFocus reports.
        return binding.streetWidget.hasFocus
    }

    override fun setValue(value: Any) {
        binding.streetWidget.setText(value.toString())
    }

    /** A field the account may not change stays shown but takes no input (the my-account form). */
    fun setEditable(editable: Boolean) {
        binding.streetWidget.setEditable(editable)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /** The location view's click, for the shared click listener (ClickDispatcher): as bind sets it. */
        @JvmStatic
        fun handleClick(view: RegisterStreetTextView) {
            // Does the same as the listener set in bind; the view must already be bound, or
            // binding throws.
            view.event?.invoke(ClickEventSingleton.INSTANCE)
            view.clearErrors()
            view.binding.streetWidget.setExpanded(false)
        }
    }
}
