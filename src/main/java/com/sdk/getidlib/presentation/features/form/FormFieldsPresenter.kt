/*
 * Drives the data-entry form: it loads one titled field list from the form repository, shows it,
 * fills the sex and country dropdowns, and keeps the accept button in step with field validity and
 * the consent checkbox. setFormTitle must run before onStart, because showData looks up the fields
 * by that title. Each edit arrives through formFieldsUpdated, which stores localized values and
 * runs validation again. onClickAgree then either asks the view to validate or writes the fields
 * back, with sex values in English and RTL dates converted, before handing on to the base
 * presenter.
 */
package com.sdk.getidlib.presentation.features.form

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.helpers.ValidationHelper
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.utils.FormatUtils
import java.util.Locale

internal class FormFieldsPresenter constructor(
    private val formRepository: FormRepository,
    private val consentRepository: ConsentRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<FormFieldsContract.View>(), FormFieldsContract.Presenter {
    override lateinit var view: FormFieldsContract.View
    override var flowScreen: String? = Screens.Form.screenKey
    override var formTitleScreen: String? = Screens.Form.formTitle
    override var eventScreenName: String? = "form"
    private lateinit var formTitle: String
    private lateinit var fields: ArrayList<FormField>
    /**
     * Holds the cached result of checkHasItemListEmptyValue; isAcceptButtonEnabled reads it, so it
     * must be refreshed after every change to the field values.
     */
    private var hasItemsEmptyValue: Boolean = false

    private fun changeAcceptButtonState() {
        view.changeAcceptButtonState(isAcceptButtonEnabled())
    }

    /**
     * Stops at the first required field whose validate result is true. Boolean fields are skipped,
     * so an unchecked required checkbox never blocks the button here.
     */
    private fun checkHasItemListEmptyValue() {
        hasItemsEmptyValue = false
        for (item in fields) {
            if (item.isRequired && item.valueType != FormValueType.BOOLEAN && validate(item)) {
                hasItemsEmptyValue = true
                break
            }
        }
    }

    private fun getSexList(): ArrayList<String> {
        return arrayListOf(
            Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE),
            Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE)
        )
    }

    /**
     * An empty or invalid required field disables the button whatever the consent state. Only when
     * consent is shown on the form does the checkbox state decide; otherwise the button is
     * enabled.
     */
    private fun isAcceptButtonEnabled(): Boolean {
        return when {
            hasItemsEmptyValue -> false
            consentRepository.isNeedToShowConsentOnForm() -> consentRepository.getCheckBoxConsentState()
            else -> true
        }
    }

    private fun setupDropDowns(): ArrayList<FormField> =
        fields.apply {
            // CREATE SEX DATA
            if (any { it.valueType == FormValueType.SEX }) {
                view.preLoadSexListToDropDown(getSexList())
            }
            // CREATE COUNTRY DATA
            if (any { it.valueType == FormValueType.COUNTRY }) {
                // Country names are taken from the values of Localization.countries and sorted in
                // natural string order.
                val countryList = Localization.countries
                    .values
                    .sortedBy { it }
                    .toList()
                view.preLoadCountriesToDropDown(countryList)
            }
        }


    private fun showData() {

        // Throws if the repository holds no list under formTitle. The order of the following calls
        // matters, because the button state depends on the flag computed just before it.
        fields = formRepository.getFormFields()[formTitle]!!

        view.showFields(fields)
        setupDropDowns()
        checkHasItemListEmptyValue()
        changeAcceptButtonState()
    }

    /**
     * Changes and returns the same list. A sex value is matched case-insensitively against the
     * localized labels, then against the English words. For example, "MALE" becomes the localized
     * male label, while an unmatched value such as "x" becomes an empty string. Other value types
     * keep their value.
     */
    private fun translateItems(itemList: ArrayList<FormField>): ArrayList<FormField> {
        for (item in itemList) {
            val itemsValue = if (item.valueType == FormValueType.SEX) {
                val shardValue = item.value.lowercase()
                when {
                    shardValue == Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE)
                        .lowercase() -> Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE)

                    shardValue == Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE)
                        .lowercase() -> Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE)
                    else -> {
                        when {
                            shardValue.equals(
                                "male"
                            ) -> Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE)
                            shardValue.equals(
                                "female"
                            ) -> Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE)
                            else -> String.getEmpty()
                        }
                    }
                }
            } else {
                item.value
            }
            item.value = itemsValue
        }
        return itemList
    }

    // Returns true when the field is empty or its value is invalid
    private fun validate(it: FormField): Boolean {
        // An empty value counts as failing, so checkHasItemListEmptyValue treats blank required
        // fields as missing.
        val resultValidate = when (it.value.length) {
            0 -> true
            else -> {
                // This when is an expression that covers every category, so a new CategoryType
                // needs a branch here. Categories mapped to false accept any non-empty value.
                val isInvalid = when (it.category) {
                    CategoryType.FIRST_NAME, CategoryType.LAST_NAME -> !ValidationHelper.isValidName(it.value) || !ValidationHelper.isValidValueWithMask(
                        it.value, it.mask?.regexp
                    )
                    CategoryType.DATE_OF_BIRTH, CategoryType.DATE_OF_EXPIRY, CategoryType.DATE_OF_ISSUE -> {
                        false
                    }
                    CategoryType.PHONE_NUMBER -> !ValidationHelper.isValidPhoneNumber(it.value)
                    CategoryType.EMAIL -> !ValidationHelper.isValidEmail(it.value)
                    CategoryType.SEX -> false
                    CategoryType.ADDRESS -> false
                    CategoryType.NATIONALITY -> false
                    CategoryType.PERSONAL_NUMBER -> !ValidationHelper.isValidNumber(it.value)
                    CategoryType.CITY_OF_RESIDENCE -> !ValidationHelper.isValidName(
                        it.value
                    )
                    CategoryType.COUNTRY_OF_RESIDENCE -> false
                    CategoryType.DOCUMENT_NUMBER -> !ValidationHelper.isValidNumber(it.value)
                    CategoryType.BIRTH_PLACE -> false
                    CategoryType.CUSTOM -> false
                }
                isInvalid
            }
        }

        return resultValidate
    }

    override fun changeConsentState() {
        // Flips the stored checkbox state, then recomputes the button, since consent can be the
        // deciding rule.
        val currentState = !consentRepository.getCheckBoxConsentState()
        consentRepository.onUpdateCheckBoxConsentState(currentState)
        changeAcceptButtonState()
    }

    override fun formFieldsUpdated(itemList: ArrayList<FormField>) {
        formRepository.apply {
            // Replaces only the entry for formTitle in a copy of the repository map, leaving other
            // titled forms as they were.
            onUpdateForm(getFormFields().toMutableMap().apply {
                put(
                    formTitle, translateItems(
                        itemList
                    )
                )
            })
        }
        checkHasItemListEmptyValue()
        changeAcceptButtonState()
    }

    /**
     * Falls back to "en_" when no locale has been selected.
     */
    override fun getLocale(): Locale = Locale(setupRepository.getSelectedLocale() ?: "en_")
    override val isConsentHintRequired: Boolean
        get() = documentTypeRepository.getIsConsentHintRequired()
    override val isPrefillRequired: Boolean
        get() = documentTypeRepository.getIsPrefillRequired()
    override val isRTL: Boolean
        get() = documentTypeRepository.getIsRTL()

    override fun onClickAgree(setupRepository: SetupRepository?) {
        if (!isAcceptButtonEnabled()) {
            view.doValidation()
        } else {
            // Localized sex labels are mapped back to "Male" or "Female", and unmatched values are
            // left as they are. Non-empty dates are converted when RTL is on, and a null
            // conversion stores an empty string.
            val itemsWithUpdatedValues = formRepository.getFormFields().toMutableMap()
            fields.forEach {
                when (it.valueType) {
                    FormValueType.SEX -> {
                        val shardValue = it.value.lowercase()
                        when {
                            shardValue == Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE)
                                .lowercase() -> it.value = "Male"
                            shardValue == Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE)
                                .lowercase() -> it.value = "Female"
                        }
                    }
                    else -> {}
                }
                if (it.value.isNotEmpty() &&
                    it.valueType == FormValueType.DATE &&
                     isRTL
                ) {
                    it.value = FormatUtils.convertDateFromRTL(it.value) ?: ""
                }
            }
            // The list written back is fields, the one loaded in showData, stored under the
            // current formTitle.
            itemsWithUpdatedValues[formTitle] = fields
            formRepository.onUpdateForm(itemsWithUpdatedValues)
            super.onClickAgree(null)
        }
    }

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        view.changeToolbarTitle(Localization.translation(TranslationKey.TOOLBAR_HEADER))
        view.setLogo(setupRepository.getCustomLogo())
        // showData runs after the toolbar setup, so each start reloads the fields from the
        // repository and recomputes the button state.
        showData()


    }

    override fun setFormTitle(title: String) {
        formTitle = title
    }
}
