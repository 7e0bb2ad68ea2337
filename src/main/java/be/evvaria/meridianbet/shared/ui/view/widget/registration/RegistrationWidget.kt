/*
 * Builds and drives a paged registration form: bindPagedFields turns one page of field
 * descriptions into FormFieldWidget children of a single container, picking the widget type from
 * each field id. Every other method finds its targets by scanning that container and matching
 * itemId strings or widget types. Prefill calls such as fillFromFastRegistration, applyGeoCode and
 * the setters push values into the matching widgets, and getForm reads back the values of visible
 * widgets. showValidationErrors turns validation results into translated messages through
 * getError, and it enables the next button only when none of the errors belongs to this page. The
 * binding has to exist, so onFinishInflate must run before anything else, and listener must be set
 * before bindPagedFields because each widget copies it when it is created.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import registration.FormFieldWidget
import registration.AutocompleteFieldView
import registration.CurrencySelectorView
import registration.SortComparator
import registration.RegistrationFieldView
import registration.RegisterClickListener
import registration.PeruvianCityWidget
import registration.DocumentSelectorView
import registration.SegmentedRegistrationRow
import registration.SwitchRegistrationRow
import app.text.EventDispatcher
import app.config.StringResolver
import time.DateClearedEvent as NoDate
import time.DateSelectedEvent as SelectedDate
import app.event2.ScrollTo
import app.event2.ValidateFormEvent
import app.ui.binding.RegistrationBinding
import app.ui.dialogs.setVisibleOrHidden as hideOrVisible
import app.ui.dialogs.setVisible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.PagedFieldsUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import app.betting.notify.CheckInFlowRegistry
import app.security.CpfExemptions
import app.errors2.RegistrationErrorValidation
import app.errors2.RequiredError
import app.errors2.EmailDidYouMeanValid
import app.errors2.StreetError
import app.errors2.StrongPasswordRule
import app.errors2.InvalidEmailError
import app.errors2.UltraweakPasswordRule
import app.errors2.PersonalInfoError
import app.errors2.WeakPasswordRule
import app.errors2.InvalidDateError
import app.errors2.YuJmbgError
import app.errors2.BelgianJmbgError
import app.errors2.CpfError
import app.errors2.JmbgRegexError
import app.errors2.PassportError
import app.errors2.ErrorDetail
import app.errors2.EmailUndeliverable as EmailBouncerError
import validation.EmailCheckingError
import validation.NotAllowedSpacesError
import app.errors2.EmailError as EmailUniquenessError
import app.errors2.GenericFieldError as UniquenessError
import app.errors2.ForbiddenDomainError.PASSWORD_MISMATCH as MismatchPasswordError
import validation.IncorrectValueError
import validation.FieldLengthError
import validation.PersonalIdLengthError
import app.errors2.PersonalIdError as PersonalIdUniquenessError
import app.errors2.PhoneError as PhoneUniquenessError
import validation.InvalidPhoneError
import validation.AlienRegCardError
import app.errors2.CpfHolderDeceased as CpfDeadError
import app.errors2.CpfCheckUnavailable as CpfNotConsultValidError
import app.errors2.CpfUnderage as CpfUnder18Error
import validation.NotAllowedCountryError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The binding is created only in onFinishInflate, so the widget has to be inflated from a layout
 * before any of its methods run. pageIndex, fieldIds, allowedCountries and allowedCities describe
 * the current page and are overwritten by each bindPagedFields call.
 */
class RegistrationWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Resolves string resource ids to text; every message and button label in this class is
     * produced through it.
     */
    val translator: (Int) -> String = StringResolver.translator(context)
    /**
     * Stays null until all required views are found in onFinishInflate; requireBinding throws if
     * it is read earlier.
     */
    private var binding: RegistrationBinding? = null
    /**
     * Event sink copied into each field widget as it is built in bindPagedFields, and also used to
     * send ValidateFormEvent and ScrollTo. Replacing it later does not reach widgets that already
     * exist.
     */
    private var listener: ((Any) -> Unit)? = null
    var primaryCallback: (() -> Unit)? = null
    var secondaryCallback: (() -> Unit)? = null
    /**
     * Receives the current pageIndex and whether that page has no validation errors of its own; it
     * is called from showValidationErrors and clearAllErrors.
     */
    var filledStatusListener: ((Int, Boolean) -> Unit)? = null
    /**
     * Replaced by bindPagedFields; fillFromFastRegistration looks up the user's country here by
     * iso3 code, so it is empty until a page is bound.
     */
    var allowedCountries = emptyList<AllowedCountriesModel>()
    var allowedCities = emptyList<Any>()
    private val requireBinding get() = binding!!
    /**
     * When true, every error reported for a field is shown. When false, a field whose isValid() is
     * false shows only the server-check error kinds listed in showValidationErrors.
     */
    var showErrorsImmediately = false
    /**
     * Mirrors the last setLoading call; showValidationErrors only requests a scroll while this is
     * true.
     */
    private var loading = false
    /**
     * setStreetCountry swaps the city widgets only while this is true.
     */
    private var peruvianCityAdjustmentsEnabled = false

    // Inflates the layout and binds its views by id
    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot false the inflated root is returned unattached and then added as a
        // single child of this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.registration, this, false)
        addView(view)
        // Holds the id currently being looked up, so the exception below names the first required
        // view that was not found.
        var missingId = R.id.registration_barrier_5
        // Views are checked in the order barrier, next button, register button, content container,
        // progress bar; the barrier only has to exist and is not stored in the binding.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.registration_barrier_5) != null) {
            missingId = R.id.next_button
            val nextButton = ViewBindings.findChildViewById<Button>(view, R.id.next_button)
            if (nextButton != null) {
                missingId = R.id.btn_register
                val registerButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_register)
                if (registerButton != null) {
                    missingId = R.id.content_container
                    val fieldsContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.content_container)
                    if (fieldsContainer != null) {
                        missingId = R.id.progress_bar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                        if (progressBar != null) {
                            // Reached only when all five lookups succeed; the return skips the
                            // exception.
                            binding = RegistrationBinding(
                                view as ConstraintLayout,
                                nextButton,
                                registerButton,
                                fieldsContainer,
                                progressBar
                            )
                            return
                        }
                    }
                }
            }
        }
        // Any missing view makes inflation fail with the resource name, for example a layout
        // without the progress bar reports progress_bar.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Checks the error's type against each branch in order, and the first match wins. Null and
     * unlisted types fall to the else branch: StreetError gets the street message and everything
     * else gets the generic incorrect-value message. EmailDidYouMeanValid is the only case that
     * adds data from the error, appending its didYouMean suggestion after a colon.
     */
    fun getError(y: ErrorDetail?): String {
        return when (y) {
            is RequiredError -> translator(R.string.field_required_message)
            is UniquenessError -> translator(R.string.uniquennes_error_message)
            is EmailUniquenessError -> translator(R.string.email_uniquennes_error_message)
            is PhoneUniquenessError -> translator(R.string.phone_uniquennes_error_message)
            is PersonalIdUniquenessError -> translator(R.string.personal_id_uniquennes_error_message)
            is InvalidEmailError -> translator(R.string.invalid_email_message)
            is InvalidPhoneError -> translator(R.string.invalid_phone_message)
            is MismatchPasswordError -> translator(R.string.mismatch_password_message)
            is PersonalInfoError -> translator(R.string.first_and_last_name_regex_error)
            is NotAllowedSpacesError -> translator(R.string.not_allowed_spaces_field_error_message)
            is FieldLengthError -> translator(R.string.filed_length_error_message)
            is YuJmbgError -> translator(R.string.invalid_personal_id_message)
            is InvalidDateError -> translator(R.string.invalid_legal_age)
            is BelgianJmbgError -> translator(R.string.invalid_personal_id_message)
            is CpfError -> translator(R.string.invalid_personal_id_message_cpf)
            is NotAllowedCountryError -> translator(R.string.not_allowed_country_message)
            is IncorrectValueError -> translator(R.string.incorect_value_message)
            is PersonalIdLengthError -> translator(R.string.personalID_length_error)
            is JmbgRegexError -> translator(R.string.invalid_regex_jmbg)
            is PassportError -> translator(R.string.invalid_regex_passport)
            is AlienRegCardError -> translator(R.string.invalid_regex_alien_reg_card)
            is StrongPasswordRule -> translator(R.string.strong_password_regex_error_message)
            is UltraweakPasswordRule -> translator(R.string.ultraweak_password_regex_error_message)
            is WeakPasswordRule -> translator(R.string.weak_password_regex_error_message)
            is EmailBouncerError -> translator(R.string.email_bouncer_not_valid)
            is CpfNotConsultValidError -> translator(R.string.cpf_not_consult_valid)
            is CpfDeadError -> translator(R.string.cpf_dead_error)
            is CpfUnder18Error -> translator(R.string.cpf_under_18)
            is EmailCheckingError -> translator(R.string.email_checking_error)
            is EmailDidYouMeanValid -> "${translator(R.string.email_error_did_you_mean)}: ${y.didYouMean}"
            else -> {
                // StreetError is resolved inside the fallback branch, after all the typed branches
                // above have failed to match.
                if (y is StreetError) {
                    translator(R.string.street_regex_error_message)
                } else translator(R.string.incorect_value_message)
            }
        }
    }

    /**
     * Every child of the container is cast to FormFieldWidget, so a child of any other type
     * throws. The method returns the PASSWORD field's value as text, null when that value is null,
     * and an empty string when no such field exists.
     */
    private fun passwordValue(): String? {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field.itemId == "PASSWORD") {
                return field.value.value?.toString()
            }
        }
        return ""
    }

    /**
     * Applies to every BIRTH_DAY field. A non-null date is sent as a selected-date event and hides
     * the dropdown, while null sends the cleared event and leaves dropdown visibility as it was.
     * The cast matches the DefaultDatePickerWidget that bindPagedFields creates for this id.
     */
    fun setBirthDate(date: Date?) {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field.itemId == "BIRTH_DAY") {
                if (date != null) {
                    (field as DefaultDatePickerWidget).handleDateEvent(SelectedDate(date))
                    field.setDropdownVisible(false)
                } else {
                    (field as DefaultDatePickerWidget).handleDateEvent(NoDate)
                }
            }
        }
    }

    /**
     * A null type reaches the selector as an empty string.
     */
    fun setDocumentType(type: String?) {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field.itemId == "CHOOSE_DOCUMENT") {
                (field as DocumentSelectorView).setSelected(type.orEmpty())
            }
        }
    }

    /**
     * A null itemId matches only widgets whose itemId is also null. Every match gets the value and
     * has its dropdown hidden, unlike setFieldText, which leaves the dropdown alone.
     */
    fun setFieldValue(value: Any?, itemId: String?) {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field.itemId == itemId) {
                field.setValue(value)
                field.setDropdownVisible(false)
            }
        }
    }

    /**
     * Reaches every AutocompleteFieldView whatever its id, so the widgets built for both CITY and
     * COUNTRY receive the country id.
     */
    fun setCitiesForSelectedCountry(id: Int) {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field is AutocompleteFieldView) {
                field.setCitiesListByCountry(id)
            }
        }
    }

    /**
     * Must be called before bindPagedFields for new widgets to forward their events here.
     */
    fun setListener(event: (Any) -> Unit) {
        listener = event
    }

    /**
     * A null model leaves every PeruvianCityWidget unchanged.
     */
    fun setPeruStreetValues(peruvianCityListModel: PeruvianCityListModel?) {
        val childCount = requireBinding.fieldsContainer.childCount - 1
        for (i in 0..childCount) {
            if (requireBinding.fieldsContainer.getChildAt(i) is PeruvianCityWidget) {
                peruvianCityListModel?.let {
                    val item = requireBinding.fieldsContainer.getChildAt(i) as PeruvianCityWidget
                    item.setList(it)
                }
            }
        }
    }

    fun setPeruvianCityAdjustmentsEnabled(enabled: Boolean) {
        peruvianCityAdjustmentsEnabled = enabled
    }

    /**
     * Only RegistrationFieldView widgets, which bindPagedFields creates for PHONE, receive the
     * code.
     */
    fun setSelectedCountryCode(countryCode: String) {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field is RegistrationFieldView) {
                field.setCountryCode(countryCode)
            }
        }
    }

    /**
     * The Peruvian city widget and the CITY autocomplete are shown in opposite states. For
     * example, 604 with adjustments disabled gives showPeru false, so the autocomplete stays
     * visible and the Peruvian widget is hidden.
     */
    fun setStreetCountry(numericId: Int) {
        // 604 is Peru's ISO 3166 numeric country code
        val showPeru = numericId == 604 && peruvianCityAdjustmentsEnabled
        val childCount = requireBinding.fieldsContainer.childCount
        for (i in 0..childCount) {
            // getChildAt yields null for the index one past the last child, which the nullable
            // cast and the null-safe itemId check below absorb.
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget?
            if (field is PeruvianCityWidget) {
                val item = requireBinding.fieldsContainer.getChildAt(i) as PeruvianCityWidget
                item.item.visible = showPeru
                // Renames the Peruvian widget's item id to CITY, so its row is keyed as CITY.
                item.item.id = "CITY"
                item.setVisible(showPeru)
            }
            if (field?.itemId == "CITY") {
                // This type check keeps the Peruvian widget out of this branch even though its
                // item id now reads CITY.
                if (field is AutocompleteFieldView) {
                    field.item.visible = !showPeru
                    field.setVisible(!showPeru)
                }
            }
        }
    }

    /**
     * Every RegisterStreetTextView child receives the same address text.
     */
    fun setStreetValue(address: String) {
        val childCount = requireBinding.fieldsContainer.childCount
        for (i in 0..childCount) {
            if (requireBinding.fieldsContainer.getChildAt(i) is RegisterStreetTextView) {
                val item = requireBinding.fieldsContainer.getChildAt(i) as RegisterStreetTextView
                item.setValue(address)
            }
        }
    }

    /**
     * Hands the whole prediction list to every street widget in the container.
     */
    fun setStreets(selected: List<GeoPredictionModel>) {
        val childCount = requireBinding.fieldsContainer.childCount
        for (i in 0..childCount) {
            if (requireBinding.fieldsContainer.getChildAt(i) is RegisterStreetTextView) {
                val item = requireBinding.fieldsContainer.getChildAt(i) as RegisterStreetTextView
                item.setStreets(selected)
            }
        }
    }

    /**
     * Like setFieldValue, but dropdown visibility is left as it was.
     */
    fun setFieldText(itemId: String?, value: String?) {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field.itemId == itemId) {
                field.setValue(value)
            }
        }
    }

    /**
     * Any gender other than exactly MALE, including lowercase male, becomes FEMALE. The label key
     * is built by lowercasing, so MALE gives label_male.
     */
    fun setBirthDateAndGender(birthDay: Date, gender: String) {
        setBirthDate(birthDay)
        val value = if (gender == "MALE") "MALE" else "FEMALE"
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field.itemId == "GENDER") {
                (field as DefaultAutocompleteTextViewWidget).selectItem(
                    AutocompleteUI(
                        value,
                        "label_${value.lowercase()}"
                    ), false
                )
            }
        }
    }

    /**
     * A null user does nothing, and the shared registry region is set before any field is touched.
     * The document type is chosen at once, but the document number is written one second later on
     * the main thread, so the text only lands if a field with that itemId exists when the delay
     * ends.
     */
    fun fillFromFastRegistration(user: FastRegistrationUserUI?) {
        if (user == null) return
        CheckInFlowRegistry.region = user.region
        val scope = GlobalScope
        user.personalId?.let { document ->
            setDocumentType("PERSONAL_ID")
            scope.launch(Dispatchers.Main) {
                delay(1000)
                setFieldText("PERSONAL_ID", document)
            }
        }
        user.documentId?.let { document ->
            setDocumentType("PERSONAL_ID")
            scope.launch(Dispatchers.Main) {
                delay(1000)
                setFieldText("PERSONAL_ID", document)
            }
        }
        user.passportNumber?.let { document ->
            setDocumentType("PASSPORT_NUMBER")
            scope.launch(Dispatchers.Main) {
                delay(1000)
                setFieldText("PASSPORT_NUMBER", document)
            }
        }

        user.email?.let { setFieldValue(it, "EMAIL") }
        user.firstName?.let { setFieldValue(it, "FIRST_NAME") }
        // A missing first name clears FIRST_NAME to empty text, while a missing last name leaves
        // LAST_NAME untouched.
        if (user.firstName == null) setFieldValue("", "FIRST_NAME")
        user.lastName?.let { setFieldValue(it, "LAST_NAME") }

        user.address?.let { setFieldValue(it, "STREET") }
        // The gender string is used as given, unlike setBirthDateAndGender, which normalizes it;
        // for example female produces the label key label_female.
        user.gender?.let {
            for (i in 0 until requireBinding.fieldsContainer.childCount) {
                val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
                if (field.itemId == "GENDER") {
                    (field as DefaultAutocompleteTextViewWidget).selectItem(
                        AutocompleteUI(
                            it,
                            "label_${it.lowercase()}"
                        ), false
                    )
                    field.setDropdownVisible(false)
                }
            }
        }
        user.birthday?.let { setBirthDate(it) }
        // A missing birthday clears the date picker rather than keeping an earlier date.
        if (user.birthday == null) setBirthDate(null)

        user.postalCode?.let { setFieldValue(it, "POSTAL_CODE") }
        // Matching ignores case on both sides, so abc matches an allowed country with iso3 ABC. No
        // match leaves the country field unchanged.
        user.country?.let { countryRaw ->
            val country = allowedCountries.firstOrNull {
                it.iso3.lowercase() ==
                        countryRaw.lowercase()
            }
            country?.let {
                for (i in 0 until requireBinding.fieldsContainer.childCount) {
                    val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
                    if (field.itemId == "COUNTRY") {
                        (field as AutocompleteFieldView).selectCountry(country, false)
                        field.setDropdownVisible(false)
                    }
                }
            }

        }

        user.phoneNumber?.let { setFieldValue(it, "PHONE") }
        // The city text becomes both the value and the label of the selection.
        user.city?.let {
            for (i in 0 until requireBinding.fieldsContainer.childCount) {
                val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
                if (field.itemId == "CITY" && field is AutocompleteFieldView) {
                    field.selectCity(AutocompleteUI(it, it), false)
                    field.setDropdownVisible(false)
                }
            }
        }

        // The PEP row is cast to SwitchRegistrationRow, the type bindPagedFields builds for that
        // id.
        user.pep?.let { pep ->
            for (i in 0 until requireBinding.fieldsContainer.childCount) {
                val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
                if (field.itemId == "PEP") {
                    (field as SwitchRegistrationRow).setValue(pep)
                }
            }
        }
    }

    /**
     * A null geocode does nothing. The postal code is always written, as empty text when missing,
     * so an older value is cleared, while region and city change only when present. City selection
     * here leaves the dropdown as it was.
     */
    fun applyGeoCode(geoCode: GeoCodeModel?) {
        geoCode ?: return
        setFieldText("POSTAL_CODE", geoCode.postalCodeValue ?: "")
        geoCode.regionValue?.let {
            setFieldText("REGION", it)
        }
        geoCode.city?.let {
            for (i in 0 until requireBinding.fieldsContainer.childCount) {
                val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
                if (field.itemId == "CITY" && field is AutocompleteFieldView) {
                    field.selectCity(AutocompleteUI(it, it), false)
                }
            }
        }
    }

    /**
     * Drops ACCOUNT_ACTIVATION_METHOD and sorts the rest with SortComparator(1). Every remaining
     * id, visible or not, goes into fieldIds, but only visible fields are added to the container.
     * Hidden fields still get a widget built and bound, yet that widget is never attached, so the
     * container scans in other methods never see it.
     */
    fun bindPagedFields(pagedData: PagedFieldsUI, index: Int) {
        pageIndex = index
        requireBinding.registerButton.text = translator(R.string.button_register)
        setLoading(false)
        allowedCountries = pagedData.allowedCountries
        allowedCities = pagedData.allowedCities
        // fieldIds holds only this page's ids; showValidationErrors uses it to decide whether an
        // error blocks the next button.
        fieldIds.clear()
        pagedData.fields.filter {
            it.id != "ACCOUNT_ACTIVATION_METHOD"
        }.sortedWith(SortComparator(1)).forEach { item ->
            fieldIds.add(item.id)
            // Unknown ids fall back to a plain edit text, and several ids share a type; for
            // example, every consent and newsletter id gets a SwitchRegistrationRow.
            val fieldWidget: FormFieldWidget = when (item.id) {
                "BIRTH_DAY" -> DefaultDatePickerWidget(context, null)
                "GENDER" -> DefaultAutocompleteTextViewWidget(context, null)
                "PHONE" -> RegistrationFieldView(context)
                "CHOOSE_DOCUMENT" -> DocumentSelectorView(context)
                "PASSWORD" -> DefaultPasswordWidget(context, null)
                "REPEAT_PASSWORD" -> DefaultPasswordWidget(context, null)
                "CITY" -> AutocompleteFieldView(context)
                "STREET" -> RegisterStreetTextView(context, null)
                "COUNTRY" -> AutocompleteFieldView(context)
                "PEP" -> SwitchRegistrationRow(context)
                "PERU_CITY" -> PeruvianCityWidget(context)
                "NEW_LETTER_EMAIL" -> SwitchRegistrationRow(context)
                "NEW_LETTER_SMS" -> SwitchRegistrationRow(context)
                "NEW_LETTER_PUSH" -> SwitchRegistrationRow(context)
                "PRIVACY_POLICY_AND_GDPR" -> SwitchRegistrationRow(context)
                "TERMS_AND_CONDITIONS" -> SwitchRegistrationRow(context)
                "ENABLE_NOTIFICATION" -> SwitchRegistrationRow(context)
                "CURRENCY" -> CurrencySelectorView(context)
                "ACCOUNT_ACTIVATION_METHOD" -> SegmentedRegistrationRow(context)
                else -> DefaultEditTextWidget(context, null)
            }
            fieldWidget.let {
                it.shouldHaveOptionalOrRequired = true
                // Each widget captures the listener as it is at this moment.
                it.event = listener
                // A null visible flag counts as hidden.
                it to (item.visible ?: false)
            }.let { (widget, visible) ->
                widget.setVisible(visible)
                widget
            }.let { itWidget ->
                if (itWidget is DefaultAutocompleteTextViewWidget) {
                    // The only widget of this type that bindPagedFields builds is the one for
                    // GENDER, and it gets CpfExemptions.items as its list.
                    itWidget.list = CpfExemptions.items
                }
                // Despite its name, this is the whole page data, used below for cities, countries
                // and currencies.
                val cities = pagedData
                if (itWidget is AutocompleteFieldView) {
                    itWidget.cities = cities.allowedCities
                    itWidget.countries = cities.allowedCountries
                }
                if (itWidget is CurrencySelectorView) {
                    itWidget.currency = cities.availableCurrencies
                    // With exactly one currency it is preselected by its alphabetic code; with
                    // none or several, nothing is preselected.
                    if (cities.availableCurrencies.size == 1) {
                        itWidget.selectedAlphabeticCode = cities.availableCurrencies[0].alphabeticCode
                    }
                }
                if (itWidget is RegistrationFieldView) {
                    itWidget.countries = cities.allowedCountries
                }
                // In the pe build flavor, city widgets are hidden right after being made visible,
                // until setStreetCountry changes them.
                if ((item.id == "CITY" || item.id == "PERU_CITY") && BuildConfigUtil.FLAVOR == "pe") {
                    itWidget.setVisible(false)
                }
                return@let itWidget
            }.let { widget ->
                if (item.visible == true) {
                    // A visible field is added only if no child already has its itemId, so binding
                    // the same ids twice keeps the old widget attached while the new one is bound
                    // but not added.
                    when (requireBinding.fieldsContainer.children.firstOrNull {
                        (it as FormFieldWidget).itemId == item.id
                    }) {
                        null -> requireBinding.fieldsContainer.addView(widget)
                    }
                }
                return@let widget
            }.let { registrationField ->
                registrationField.bind(item)
                // bind runs after the attach decision, and the dropdown is shown only for editable
                // fields.
                registrationField.setDropdownVisible(item.isEditable)
                return@let registrationField
            }
            Unit
        }

        requireBinding.nextButton.text = translator(R.string.button_next_register)
        // The document selector is reset to PERSONAL_ID on every page bind.
        setDocumentType("PERSONAL_ID")
        requireBinding.registerButton.setVisible(pagedData.isLastPage)
        requireBinding.nextButton.setVisible(!pagedData.isLastPage)
        // Both buttons use the same click listener class, told apart by its second argument.
        requireBinding.registerButton.setOnClickListener(RegisterClickListener(this, 0))
        requireBinding.nextButton.setOnClickListener(RegisterClickListener(this, 1))
        // Asks for an initial validation pass with null arguments; nothing happens when no
        // listener is set.
        listener?.invoke(ValidateFormEvent(null, null))
    }

    /**
     * Calls resetValue, passing the kept id, on every field except the one whose itemId matches
     * it.
     */
    fun clearErrorsExcept(filedId: String) {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field.itemId != filedId) field.resetValue(filedId)
        }
    }

    fun setSubmitEnabled(enable: Boolean) {
        requireBinding.registerButton.isEnabled = enable
    }

    /**
     * Clears errors on every field, re-enables next and reports the current page as error-free.
     */
    fun clearAllErrors() {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            field.clearErrors()
        }
        requireBinding.nextButton.isEnabled = true
        filledStatusListener?.invoke(pageIndex, true)
    }

    /**
     * Only clears the errors of the field whose itemId matches; no message is shown here.
     */
    fun showStreetError(itemId: String?) {
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (field.itemId == itemId) {
                field.clearErrors()
            }
        }
    }

    /**
     * The register button and the progress bar always take opposite states, and the stored flag
     * controls whether validation can request a scroll.
     */
    fun setLoading(loading: Boolean) {
        requireBinding.registerButton.hideOrVisible(!loading)
        requireBinding.progressBar.hideOrVisible(loading)
        this.loading = loading
    }

    /**
     * Shows the street_not_valid message on every street widget in the container.
     */
    fun showStreetErrorMessage() {
        val childCount = requireBinding.fieldsContainer.childCount - 0
        for (i in 0..childCount) {
            if (requireBinding.fieldsContainer.getChildAt(i) is RegisterStreetTextView) {
                val item = requireBinding.fieldsContainer.getChildAt(i) as RegisterStreetTextView
                item.showError(translator(R.string.street_not_valid))
            }
        }
    }

    /**
     * Clears errors only on street widgets; other fields keep theirs.
     */
    fun clearStreetErrors() {
        val childCount = requireBinding.fieldsContainer.childCount
        for (i in 0..childCount) {
            if (requireBinding.fieldsContainer.getChildAt(i) is RegisterStreetTextView) {
                val item = requireBinding.fieldsContainer.getChildAt(i) as RegisterStreetTextView
                item.clearErrors()
            }
        }
    }

    /**
     * Returns values in container order and skips any child whose visibility is not VISIBLE, such
     * as a city autocomplete hidden by setStreetCountry.
     */
    fun getForm(): ArrayList<RegistrationFilledRow> {
        return arrayListOf<RegistrationFilledRow>().apply {
            for (i in 0 until requireBinding.fieldsContainer.childCount) {
                val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
                if (field.visibility == VISIBLE) add(field.value)
            }
        }
    }

    /**
     * Stays -1 until the first bindPagedFields call and is passed as is to filledStatusListener.
     */
    private var pageIndex = -1
    private val fieldIds = arrayListOf<String>()
    /**
     * Decides whether the page can move on, then walks the fields once. A field that has an error
     * shows a message according to showErrorsImmediately, and every other field has its errors
     * cleared.
     */
    fun showValidationErrors(list: List<RegistrationErrorValidation>) {
        val ids = arrayListOf<String>()
        list.forEach {
            ids.add(it.registrationRowId)
        }
        // Stays true unless some error belongs to this page. For example, with fieldIds EMAIL and
        // PHONE and errors only for PASSWORD, next stays enabled and the listener gets true.
        var listIsEmpty = true
        list.forEach {
            if (fieldIds.contains(it.registrationRowId)) listIsEmpty = false
        }
        requireBinding.nextButton.isEnabled = listIsEmpty
        filledStatusListener?.invoke(pageIndex, listIsEmpty)
        var scrolled = false
        for (i in 0 until requireBinding.fieldsContainer.childCount) {
            val field = requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
            if (ids.contains(field.itemId)) {
                // When a row has several errors, only the first in the list is used.
                val error = list.firstOrNull { it.registrationRowId == field.itemId }
                val message = getError(error?.error)
                when (showErrorsImmediately) {
                    true -> field.showError(message)
                    else -> {
                        when {
                            // With deferred errors, a field reporting itself valid still shows the
                            // message. A field whose isValid() is false shows only the
                            // server-check kinds below, so a RequiredError stays hidden there
                            // while an EmailUniquenessError is shown.
                            field.isValid() -> field.showError(message)
                            else -> when (error?.error) {
                                is UniquenessError,
                                is EmailUniquenessError,
                                is PhoneUniquenessError,
                                is PersonalIdUniquenessError,
                                is EmailDidYouMeanValid,
                                is EmailBouncerError,
                                is EmailCheckingError,
                                is CpfNotConsultValidError,
                                is CpfDeadError,
                                is CpfUnder18Error -> field.showError(message)

                                else -> null
                            }
                        }
                    }
                }
                // Runs once for each field that has an error. REPEAT_PASSWORD shows its message
                // only when the password field has non-empty text, whatever the
                // showErrorsImmediately setting.
                list.firstOrNull { it.registrationRowId == "REPEAT_PASSWORD" }
                    ?.let { repeatPasswordError ->
                        val password = passwordValue()
                        if (!password.isNullOrEmpty()) {
                            for (i in 0 until requireBinding.fieldsContainer.childCount) {
                                val field =
                                    requireBinding.fieldsContainer.getChildAt(i) as FormFieldWidget
                                if (field.itemId == "REPEAT_PASSWORD")
                                    field.showError(getError(repeatPasswordError.error))
                            }
                        }
                    }
                // Only the first field with an error, in container order, can trigger a scroll,
                // aimed 15 pixels above its top. The flag is set even while not loading, so later
                // fields never scroll either.
                if (!scrolled) {
                    if (loading) listener?.invoke(ScrollTo(field.top.minus(15)))
                    scrolled = true
                }
            } else field.clearErrors()
        }
    }
}
