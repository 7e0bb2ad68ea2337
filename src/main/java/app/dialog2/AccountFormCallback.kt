/*
 * Routes callback values from the change-email and account screen to one of eighteen fixed
 * behaviours, chosen by the index given at construction. The same class covers street-field
 * errors, geocode results, filling the form from a MyAccountUI, save results, validation errors
 * and widget events. Case 4 wires further instances (indices 13, 15 and 16), ActionInvoker and
 * CheckChangeListener onto the form widgets, so their events come back through this dispatcher.
 * Shared state lives on the fragment: its binding, accountUi and the personal view model's
 * birthdayText, selectedCountry and submitJob. Each branch casts the payload to the type it
 * expects, so a payload of the wrong type throws ClassCastException.
 */
package app.dialog2

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import app.betting.notify.CheckInFlowRegistry
import Logger2.AppConfigHolder as ConfigManager2
import app.chat.webview.ChatWebViewClosed
import app.chat.webview.ChatWebViewEvent
import app.errors2.ChangeEmailErrorValidation
import app.errors2.ErrorDetail
import app.errors2.ForbiddenDomainError
import app.errors2.PaymentError
import app.errors2.RequiredError
import app.errors2.StreetNotValidError
import app.errors2.ValidationErrors
import app.event2.ClickEventSingleton
import app.event2.FormEvent
import app.event2.StreetSelectedEvent
import app.event2.StreetTextChanged
import app.event2.ValidateFormEvent
import app.mapper.toGeoPredictions
import app.security.CpfExemptions
import app.ui.binding.CardProgressBinding
import app.ui.dialogs.DialogsUtil
import app.ui.dialogs.ViewUtils
import app.viewmodel.LoadPeruvianCitiesContinuation
import app.viewmodel.StreetAutocompleteCheck
import app.viewmodel.UpdateMyAccountTask
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import app.base.BaseActivity
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import kotlinx.coroutines.launch
import registration.TaggedCallback
import com.google.android.gms.tasks.Task
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers

/**
 * An instance is a plain (Any?) -> Unit function, so it can be handed to any listener that takes
 * one. caseIndex never changes after construction, and any index other than 0 to 17, negatives
 * included, falls to the else branch.
 */
class AccountFormCallback(
    private val fragment: ChangeEmailFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    /**
     * Non-null casts such as "as PaymentError", "as FormEvent" and "as ChatWebViewEvent" throw on
     * a null payload. Nullable casts let null through to the branch's own checks.
     */
    override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> { // case 0
                // The payload is ignored here. Any error shown on the street field is removed.
                fragment.binding.streetField.clearErrors()
            }
            1 -> { // case 1
                val err = obj as PaymentError
                // Only StreetNotValidError shows a message. Any other PaymentError subtype is
                // ignored, and an error already on the field stays.
                if (err is StreetNotValidError) {
                    fragment.binding.streetField.showError(
                        fragment.translate(R.string.street_not_valid)
                    )
                }
            }
            2 -> { // case 2
                // A null geocode sets both view-model fields to null and is still passed on to
                // applyGeoCode.
                val geo = obj as GeoCodeModel?
                fragment.personalViewModel.birthdayText = geo?.postalCodeValue
                fragment.personalViewModel.selectedCountry = geo?.regionValue
                fragment.applyGeoCode(geo)
            }
            3 -> { // case 3
                val list = obj as List<GeoCodeModel>?
                if (list?.size == 1) {
                    fragment.personalViewModel.birthdayText = list[0]?.postalCodeValue
                    fragment.personalViewModel.selectedCountry = list[0]?.regionValue
                    fragment.binding.streetField.setValue(list[0]?.address.orEmpty())
                    fragment.applyGeoCode(list[0])
                } else {
                    fragment.binding.streetField.setStreets(list?.toGeoPredictions() ?: emptyList())
                }
            }
            4 -> { // case 4
                // A null account leaves the whole form untouched.
                val account = obj as MyAccountUI?
                if (account != null) {
                    fragment.accountUi = account
                    val b = fragment.binding
                    // Each widget is bound with a key string, and the same key is asked of
                    // isEditable and isVisible. The key, not the property name, decides which
                    // account setting applies: firstNameField carries CITY here and later receives
                    // account.city.
                    b.firstNameField.bind(DefaultEditTextUI("CITY", R.string.city_hint))
                    b.firstNameField.setEditable(account.isEditable("CITY"))
                    ViewUtils.setVisible(b.firstNameField, account.isVisible("CITY"))
                    b.firstNameField.setValue(account.city)
                    // The option list is given to countryField before it is bound under the GENDER
                    // key and before the selectItem call further down.
                    val genderOptions = CpfExemptions.getExemptions()
                    b.countryField.setList(genderOptions)
                    b.zipField.bind(DefaultEditTextUI("FIRST_NAME", R.string.firstName_hint))
                    b.zipField.setEditable(account.isEditable("FIRST_NAME"))
                    ViewUtils.setVisible(b.zipField, account.isVisible("FIRST_NAME"))
                    b.cityField.bind(DefaultEditTextUI("LAST_NAME", R.string.lastName_hint))
                    b.cityField.setEditable(account.isEditable("LAST_NAME"))
                    ViewUtils.setVisible(b.cityField, account.isVisible("LAST_NAME"))
                    b.emailField.bind(DefaultEditTextUI("EMAIL", R.string.email_hint))
                    // This field is never editable, whatever the account says. backButton is shown
                    // only when EMAIL is both visible and editable.
                    b.emailField.setEditable(false)
                    ViewUtils.setVisible(b.emailField, account.isVisible("EMAIL"))
                    ViewUtils.setVisible(b.backButton, account.isVisible("EMAIL") && account.isEditable("EMAIL"))
                    b.passwordField.bind(DefaultEditTextUI("PHONE", R.string.phoneNumber_hint))
                    b.passwordField.setEditable(account.isEditable("PHONE"))
                    ViewUtils.setVisible(b.passwordField, account.isVisible("PHONE"))
                    b.confirmPasswordField.bind(DefaultEditTextUI("POSTAL_CODE", R.string.postalCode_hint))
                    b.confirmPasswordField.setEditable(account.isEditable("POSTAL_CODE"))
                    ViewUtils.setVisible(b.confirmPasswordField, account.isVisible("POSTAL_CODE"))
                    b.lastNameField.bind(DefaultEditTextUI("COUNTRY", R.string.country_hint))
                    b.lastNameField.setEditable(account.isEditable("COUNTRY"))
                    ViewUtils.setVisible(b.lastNameField, account.isVisible("COUNTRY"))
                    b.secondAddressField.bind(DefaultEditTextUI("PERSONAL_ID", R.string.personalId_hint))
                    b.secondAddressField.setEditable(account.isEditable("PERSONAL_ID"))
                    ViewUtils.setVisible(b.secondAddressField, account.isVisible("PERSONAL_ID"))
                    b.addressField.bind(DefaultEditTextUI("PASSPORT_NUMBER", R.string.passportNumber_hint))
                    b.addressField.setEditable(account.isEditable("PASSPORT_NUMBER"))
                    ViewUtils.setVisible(b.addressField, account.isVisible("PASSPORT_NUMBER"))
                    b.countryField.bind(DefaultEditTextUI("GENDER", R.string.label_gender))
                    b.countryField.setDropdownVisible(account.isEditable("GENDER"))
                    ViewUtils.setVisible(b.countryField, account.isVisible("GENDER"))
                    b.birthDateField.bind(DefaultEditTextUI("BIRTH_DAY", R.string.birthday_hint))
                    b.birthDateField.setEditable(account.isEditable("BIRTH_DAY"))
                    ViewUtils.setVisible(b.birthDateField, account.isVisible("BIRTH_DAY"))
                    // Events from the street field go to case 13: text changes, suggestion picks
                    // and clicks.
                    b.streetField.setEvent(AccountFormCallback(fragment, 13))
                    b.streetField.bind(DefaultEditTextUI("STREET", R.string.street_hint))
                    b.streetField.setEditable(account.isEditable("STREET"))
                    ViewUtils.setVisible(b.streetField, account.isVisible("STREET"))
                    b.phoneField.bind(DefaultEditTextUI("NEWSLETTER_LANGUAGE", R.string.label_language))
                    b.phoneField.setEditable(account.isEditable("NEWSLETTER_LANGUAGE"))
                    ViewUtils.setVisible(b.phoneField, account.isVisible("NEWSLETTER_LANGUAGE"))
                    // Each newsletter group's visibility and its switch's enabled state come from
                    // the same key. For example, NEW_LETTER_EMAIL controls both groupOne and
                    // marketingSwitch.
                    ViewUtils.setVisible(b.groupOne, account.isVisible("NEW_LETTER_EMAIL"))
                    b.marketingSwitch.setEnabled(account.isEditable("NEW_LETTER_EMAIL"))
                    ViewUtils.setVisible(b.groupTwo, account.isVisible("NEW_LETTER_PUSH"))
                    b.newsSwitch.setEnabled(account.isEditable("NEW_LETTER_PUSH"))
                    ViewUtils.setVisible(b.groupThree, account.isVisible("NEW_LETTER_SMS"))
                    b.termsSwitch.setEnabled(account.isEditable("NEW_LETTER_SMS"))
                    // Values are filled in only after every widget has its key, editability and
                    // visibility.
                    b.zipField.setValue(account.firstName)
                    b.cityField.setValue(account.lastName)
                    b.emailField.setValue(account.email)
                    b.passwordField.setValue(account.phone)
                    b.lastNameField.setValue(account.country)
                    // The gender string gives both the label and a key. "MALE" becomes ("MALE",
                    // "label_male"). A null gender gives ("", "label_null"), because a null in a
                    // string template prints as "null".
                    val genderStr = account.gender.orEmpty()
                    val genderKey = account.gender?.lowercase()
                    b.countryField.selectItem(
                        AutocompleteUI(genderStr, "label_$genderKey"),
                        false
                    )
                    b.birthDateField.setValue(account.birthdate)
                    b.streetField.setValue(account.street)
                    b.phoneField.setValue(account.notificationLanguage)
                    b.marketingSwitch.setChecked(account.newsletterEmail)
                    b.termsSwitch.setChecked(account.newsletterSms)
                    b.newsSwitch.setChecked(account.newsletterPush)
                    b.secondAddressField.setValue(account.personalId)
                    b.addressField.setValue(account.passportNumber)
                    b.confirmPasswordField.setValue(account.postalCode)
                    // All three widgets under the card binding get the same email setup. The casts
                    // throw if the binding is not a CardProgressBinding or a child is not a
                    // DefaultEditTextWidget.
                    val card = (b.sectionBinding.cardBinding as CardProgressBinding).card as DefaultEditTextWidget
                    ChangeEmailFragment.setupEmailWidget(card, account)
                    val content = (b.sectionBinding.cardBinding as CardProgressBinding).content as DefaultEditTextWidget
                    ChangeEmailFragment.setupEmailWidget(content, account)
                    val icon = (b.sectionBinding.cardBinding as CardProgressBinding).icon as DefaultEditTextWidget
                    ChangeEmailFragment.setupEmailWidget(icon, account)
                    // Only direct children of contentLayout are visited, so widgets nested deeper
                    // get no listener. Each DefaultEditTextWidget found reports value changes to
                    // ActionInvoker with index 0, attached after the initial values above were
                    // set.
                    val contentLayout = b.contentLayout
                    val childCount = contentLayout.childCount
                    var idx = 0
                    while (idx < childCount) {
                        val child = contentLayout.getChildAt(idx)
                        if (child is DefaultEditTextWidget) {
                            child.onValueChanged = ActionInvoker(fragment, 0)
                        }
                        idx++
                    }
                    // Validate events from the gender and birth-date widgets both lead to
                    // submitEmailChange through cases 15 and 16. The three switches report to
                    // CheckChangeListener with indices 0, 1 and 2.
                    b.countryField.setEvent(AccountFormCallback(fragment, 15))
                    b.birthDateField.setEvent(AccountFormCallback(fragment, 16))
                    b.marketingSwitch.setOnCheckedChangeListener(CheckChangeListener(fragment, 0))
                    b.termsSwitch.setOnCheckedChangeListener(CheckChangeListener(fragment, 1))
                    b.newsSwitch.setOnCheckedChangeListener(CheckChangeListener(fragment, 2))
                    val personalVm = fragment.personalViewModel
                    // Launches the city-loading work on the view model's own dispatcher, tied to
                    // viewModelScope, so it stops when that scope is cancelled.
                    personalVm.viewModelScope.launch(
                        personalVm.dispatcher,
                        block = LoadPeruvianCitiesContinuation(personalVm, null)
                    )
                    // The item is enabled unless the account disables it. It is shown only when
                    // the account allows it and BlinkingFastRegisterUI is among the registered
                    // checks.
                    val fastReg = !account.isDisabledVerifiedBlinkingButton()
                    val fastRegItem = b.fastRegisterItem
                    fastRegItem.setEnable(fastReg)
                    ViewUtils.setVisible(
                        fastRegItem,
                        account.isVisibleVerifiedBlinkingButton() && CheckInFlowRegistry.registeredChecks.contains(FastRegisterCheckUI.BlinkingFastRegisterUI)
                    )
                    fastRegItem.bindStatus(account.externalAccountInfo)
                }
            }
            5 -> { // case 5
                // The success message needs an attached context, but the initial load is restarted
                // either way.
                if (fragment.context != null) {
                    fragment.showMessage(
                        fragment.translate(R.string.successfully_changed_account),
                        false
                    )
                }
                // Reloading here brings the refreshed account back through case 4, which rebinds
                // the form.
                fragment.emailViewModel.startInitialLoad()
            }
            6 -> { // case 6
                // Cases 6, 8 and 12 all hand the error unchanged to the fragment's showError.
                val err = obj as PaymentError
                fragment.showError(err)
            }
            7 -> { // case 7
                // Save is enabled only when a diff exists and its updatedValues is non-empty. A
                // null diff or an empty list both disable it.
                val diff = obj as UpdateMyAccountValue?
                val saveEnabled = diff?.updatedValues?.isNotEmpty() == true
                fragment.binding.submitButton.setEnabled(saveEnabled)
                Log.e("LISTA DIFF", diff?.updatedValues.toString())
            }
            8 -> { // case 8
                val err = obj as PaymentError
                fragment.showError(err)
            }
            9 -> { // case 9
                val emailVm = fragment.emailViewModel
                // Form values are read on the calling thread before the update runs on
                // Dispatchers.IO. The task receives a snapshot taken at this point.
                val formValues = fragment.collectFormValues()
                emailVm.viewModelScope.launch(Dispatchers.IO, block = UpdateMyAccountTask(emailVm, formValues, null))
                // After starting the save, groupFour is hidden and errors are cleared on the
                // card's widgets. The widget tagged OLD_EMAIL keeps its state.
                ViewUtils.setVisible(fragment.binding.groupFour, false)
                val cardBinding = fragment.binding.sectionBinding.cardBinding as CardProgressBinding
                val layout = cardBinding.container as ConstraintLayout
                val childCount = layout.childCount
                var idx = 0
                while (idx < childCount) {
                    val child = layout.getChildAt(idx)
                    if (child is DefaultEditTextWidget && child.getTag() != "OLD_EMAIL") {
                        child.clearErrors()
                    }
                    idx++
                }
            }
            10 -> { // case 10
                val err = obj as PaymentError
                // Errors that are not ValidationErrors are ignored here, leaving every field as it
                // was.
                if (err is ValidationErrors) {
                    // Only ChangeEmailErrorValidation entries are used. Their row ids, which may
                    // be null, are gathered so each widget's tag can be checked against them.
                    val errors = err.errors.filterIsInstance<ChangeEmailErrorValidation>()
                    val ids = ArrayList<String?>(errors.size)
                    for (e in errors) {
                        ids.add(e.registrationRowId)
                    }
                    val cardBinding = fragment.binding.sectionBinding.cardBinding as CardProgressBinding
                    val layout = cardBinding.container as ConstraintLayout
                    val childCount = layout.childCount
                    var idx = 0
                    while (idx < childCount) {
                        val child = layout.getChildAt(idx)
                        if (child is DefaultEditTextWidget) {
                            // A widget whose tag matches an error row shows that error, and every
                            // other widget in the container is cleared. When two errors share a
                            // row id, the first one in the list wins.
                            if (ids.contains(child.getTag())) {
                                var matched: ChangeEmailErrorValidation? = null
                                for (e in errors) {
                                    if (e.registrationRowId == child.getTag()) {
                                        matched = e
                                        break
                                    }
                                }
                                val errorDetail: ErrorDetail? = matched?.error
                                // Only the RequiredError and ForbiddenDomainError objects get
                                // their own text. Any other detail, or none, shows the
                                // invalid-email message.
                                val msg = when {
                                    errorDetail == RequiredError -> fragment.translate(R.string.field_required_message)
                                    errorDetail == ForbiddenDomainError -> fragment.translate(R.string.mismatch_email_message)
                                    else -> fragment.translate(R.string.invalid_email_message)
                                }
                                child.showError(msg)
                            } else {
                                child.clearErrors()
                            }
                        }
                        idx++
                    }
                }
            }
            11 -> { // case 11
                // A null url is shown as an empty string. The dialog opens only while the fragment
                // has an activity, and its events return through case 14.
                val url = obj as String?
                val activity = fragment.activity
                if (activity != null) {
                    DialogsUtil.showBlinkingUrlDialog(activity, url.orEmpty(), true, AccountFormCallback(fragment, 14))
                }
            }
            12 -> { // case 12
                val err = obj as PaymentError
                fragment.showError(err)
            }
            13 -> { // case 13
                val event = obj as FormEvent
                if (event is StreetTextChanged) {
                    val personalVm = fragment.personalViewModel
                    val street = event.value
                    // Each text change cancels the previous autocomplete job before starting a new
                    // one. Only the latest query is left running, and it is tracked in submitJob.
                    val existing = personalVm.submitJob
                    if (existing != null) {
                        existing.cancel(null)
                    }
                    personalVm.submitJob = personalVm.viewModelScope.launch(
                        Dispatchers.IO,
                        block = StreetAutocompleteCheck(personalVm, street, null)
                    )
                } else if (event is StreetSelectedEvent) {
                    // Picking a suggestion sends its placeId to the view model and clears any
                    // street error.
                    fragment.personalViewModel.submitRegistration(event.placeId)
                    fragment.binding.streetField.clearErrors()
                } else if (event is ClickEventSingleton) {
                    // Ask for location access only when neither fine nor coarse location is granted
                    if (ContextCompat.checkSelfPermission(fragment.activity as BaseActivity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                        // A checkSelfPermission result other than 0 (PERMISSION_GRANTED) means not
                        // granted. Both permissions are requested under request code 1. The casts
                        // throw if the fragment has no activity or it is not a BaseActivity.
                        if (ContextCompat.checkSelfPermission(fragment.activity as BaseActivity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                            ActivityCompat.requestPermissions(
                                fragment.activity as BaseActivity,
                                arrayOf(
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"
                                ),
                                1
                            )
                        }
                    }
                    // The last-location task is read right after the optional request, whatever
                    // its outcome. The result is delivered to TaggedCallback with index 7.
                    @Suppress("UNCHECKED_CAST")
                    (fragment.apiClient.lastLocation as Task<Any?>).addOnCompleteListener(TaggedCallback(fragment, 7))
                }
            }
            14 -> { // case 14
                val webEvent = obj as ChatWebViewEvent
                // Only a close event reloads the account. Other web-view events are ignored.
                if (webEvent is ChatWebViewClosed) {
                    fragment.emailViewModel.startInitialLoad()
                }
            }
            15 -> { // case 15
                val event = obj as FormEvent
                // Only a ValidateFormEvent submits the email change. Other form events from this
                // widget are ignored.
                if (event is ValidateFormEvent) {
                    fragment.submitEmailChange()
                }
            }
            16 -> { // case 16
                val event = obj as FormEvent
                // Behaves the same as case 15 for the birth-date widget.
                if (event is ValidateFormEvent) {
                    fragment.submitEmailChange()
                }
            }
            17 -> { // case 17
                obj as PeruvianCityListModel?
                if (ConfigManager2.initialConfiguration?.peruvianCityAdjustments == true) {
                }
            }
            else -> {
                // Any other index treats the payload as a ready-made suggestion list for the
                // street field, and null shows an empty list.
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<Nothing>?
                fragment.binding.streetField.setStreets(list ?: emptyList())
            }
        }
    }
}
