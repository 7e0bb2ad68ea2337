/*
 * Shows a dialog with a registration-style account form where the user changes the account email
 * and newsletter choices. onCreateView looks up every required view, fails fast on any missing
 * one, and wraps them in binding objects stored in baseBinding. onViewCreated then sets translated
 * text, tags the email inputs, attaches LiveData observers to three fragment-scoped view models,
 * requests the account and wires the click listeners. On submit, collectFormValues reads the
 * form's current values into a map, and submitEmailChange hands that map to an update task on a
 * background dispatcher. The binding property works only after onCreateView has assigned
 * baseBinding.
 */
package app.dialog2

import app.base.BaseActivity2
import app.casino.limits.AppConfigHolder
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.text.ActionClickListener
import app.location.ApiClient
import com.google.android.gms.location.LocationServices
import app.observers.ObserverUtils
import app.viewmodel.AccountViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.RegistrationViewModel
import app.viewmodel.UpdateMyAccountTask
import app.ui.binding.AppBarBinding
import app.ui.binding.CardProgressBinding
import app.ui.binding.ImageOnlyBinding
import app.ui.binding.ChangeEmailSectionBinding as ListItemBinding
import app.ui.binding.RegisterFormBinding
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.shared.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import registration.FormFieldWidget
import registration.PeruvianCityWidget
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class ChangeEmailFragment : HiltDialogFragmentI() {

    // ==================== UI STATE ====================

    val emailViewModel: MainViewModel by viewModels()
    /**
     * Each view model comes from the viewModels() delegate, so it is created lazily on first
     * access and scoped to this fragment, surviving configuration changes.
     */
    val personalViewModel: RegistrationViewModel by viewModels()
    val accountViewModel: AccountViewModel by viewModels()

    /** The views of the form; set in onCreateView. */
    var baseBinding: ViewBinding? = null

    /**
     * Casts on every access, so reading it before onCreateView assigns baseBinding, or while
     * baseBinding holds another binding type, throws.
     */
    val binding: RegisterFormBinding get() = baseBinding as RegisterFormBinding
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiClient: ApiClient
    var accountUi = MyAccountUI()

    companion object {
        // Chooses the field key and label from the widget's tag: "oldValue" gives OLD_EMAIL with
        // the old-email label, "newValue" gives NEW_EMAIL, and any other tag, including null,
        // falls through to REPEAT_NEW_EMAIL. The four true flags and the trailing 0 pass unchanged
        // into DefaultEditTextUI.
        fun setupEmailWidget(widget: DefaultEditTextWidget, ui: MyAccountUI) {
            widget.bind(
                DefaultEditTextUI(
                    when (widget.tag) {
                        "oldValue" -> "OLD_EMAIL"
                        "newValue" -> "NEW_EMAIL"
                        else -> "REPEAT_NEW_EMAIL"
                    },
                    when (widget.tag) {
                        "oldValue" -> AppResources.string.old_email
                        "newValue" -> AppResources.string.new_email
                        else -> AppResources.string.repeat_new_email
                    },
                    true,
                    true,
                    true,
                    true,
                    0
                )
            )

            // Only the old-email widget is filled from the account's email and disabled, so the
            // current address is shown but cannot be edited.
            if (widget.tag == "oldValue"){
                widget.setValue(ui.email)
                widget.disable()
            }
        }
    }

    // Looks up a required child view, failing like generated view binding code does.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Walks only the direct children of contentLayout, so a form widget nested inside another
     * container there is not read. Each FormFieldWidget is stored under the string form of its
     * tag, and a null tag becomes the key "null". When two widgets share a tag, the later child's
     * value wins. For example, with the adjustments flag true and children tagged name, city
     * (plain) and city (Peruvian), the map gets name plus the Peruvian widget's value under city.
     */
    fun collectFormValues(): HashMap<String, Any?> {
        val formData = hashMapOf<String, Any?>()
        for (index in 0 until binding.contentLayout.childCount) {
            val view = binding.contentLayout.getChildAt(index)
            if (view is FormFieldWidget) {
                val isPeruvianCity = view is PeruvianCityWidget
                // Without the adjustments flag, a Peruvian city widget is skipped and the remaining
                // children are still collected.
                if (isPeruvianCity &&
                    AppConfigHolder.initialConfiguration?.peruvianCityAdjustments != true
                ) {
                    // A missing configuration counts as off here, because null != true.
                    continue
                }
                // With the adjustments flag on, a plain "city" widget is skipped here, while the
                // remaining children are still collected.
                if (view.tag.toString() == "city" && !isPeruvianCity &&
                    AppConfigHolder.initialConfiguration?.peruvianCityAdjustments == true
                ) {
                    continue
                }
                formData[view.tag.toString()] = view.value.value
            }
        }
        // These four keys are written after the loop, so they replace any value a child widget
        // with the same tag stored. The email comes from the new-email input in the section card
        // and falls back to emailField only when that widget's value is null.
        formData["email"] = (binding.sectionBinding.divider.card as DefaultEditTextWidget).value.value ?: binding.emailField.value.value
        // Each newsletter flag is the switch's checked state at the moment of collection, so it is
        // always a Boolean and never null.
        formData["newsletterEmail"] = binding.marketingSwitch.isChecked
        formData["newsletterSms"] = binding.termsSwitch.isChecked
        formData["newsletterPush"] = binding.newsSwitch.isChecked
        return formData
    }

    /**
     * Reads the form on the calling thread, which must be the main thread because it touches
     * views, then runs UpdateMyAccountTask on the work dispatcher. The job lives in the view
     * model's scope, so it keeps running if the dialog is dismissed and is cancelled only when
     * that view model is cleared.
     */
    fun submitEmailChange() {
        val viewModel = emailViewModel
        val formValues = collectFormValues()
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            CoroutineDispatchers.workDispatcher,
            block = UpdateMyAccountTask(viewModel, formValues, null)
        )
    }

    /**
     * A null geocode, or a missing city or postal code, sets the corresponding field to an empty
     * string rather than leaving its earlier text in place.
     */
    fun applyGeoCode(geoCode: GeoCodeModel?) {
        binding.firstNameField.setValue(geoCode?.city ?: "")
        binding.confirmPasswordField.setValue(geoCode?.postalCodeValue ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created in onCreateDialog, which is why it is
        // called here. STYLE_NO_TITLE removes the window title.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment framework adds the returned
        // view to the container itself.
        val rootView = inflater.inflate(R.layout.fragment_register_form, container, false)
        // Lookups whose result is discarded only check that the view exists. A missing one throws
        // NullPointerException naming the resource.
        val streetField = rootView.requireChild<RegisterStreetTextView>(R.id.street_field)
        rootView.requireChild<Barrier>(R.id.barrier)
        val cancelButton = rootView.requireChild<Button>(R.id.cancel_button)
        val changeEmailButton = rootView.requireChild<Button>(R.id.change_email_button)
        val saveButton = rootView.requireChild<Button>(R.id.save_button)
        rootView.requireChild<MaterialCardView>(R.id.card_view)
        val toolbar = rootView.requireChild<View>(R.id.toolbar)
        // Toolbar children are searched inside the toolbar, and the section's buttons and header
        // inside the section. The ids cancel_button, save_button, close_button and titleText occur
        // in more than one container, and a scoped search returns the copy inside that container.
        val toolbarImage = toolbar.requireChild<ImageView>(R.id.close_button)
        toolbar.requireChild<ConstraintLayout>(R.id.toolbar_layout)
        toolbar.requireChild<MaterialCardView>(R.id.toolbar_card)
        val toolbarTitle = toolbar.requireChild<TextView>(R.id.titleText)
        // This cast and the ConstraintLayout casts below throw ClassCastException if the layout
        // uses a different type for those containers.
        val headerBinding = AppBarBinding(toolbar as AppBarLayout, toolbarImage, toolbarTitle)
        val section = rootView.requireChild<View>(R.id.change_email_section_layout)
        val sectionCancel = section.requireChild<Button>(R.id.cancel_button)
        val sectionSave = section.requireChild<Button>(R.id.save_button)
        val sectionHeader = section.requireChild<View>(R.id.parentLayout)
        val sectionHeaderImage = sectionHeader.requireChild<ImageView>(R.id.close_button)
        sectionHeader.requireChild<TextView>(R.id.titleText)
        val subtitleBinding = ImageOnlyBinding(sectionHeader as ConstraintLayout, sectionHeaderImage)
        val sectionTitle = section.requireChild<TextView>(R.id.section_title)
        val emailFields = section.requireChild<View>(R.id.card_progress)
        val newEmail = emailFields.requireChild<DefaultEditTextWidget>(R.id.newEmailList)
        val oldEmail = emailFields.requireChild<DefaultEditTextWidget>(R.id.oldEmailList)
        val repeatNewEmail = emailFields.requireChild<DefaultEditTextWidget>(R.id.repeatNewEmailList)
        val dividerBinding = CardProgressBinding(emailFields as ConstraintLayout, newEmail, oldEmail, repeatNewEmail)
        val sectionBinding = ListItemBinding(
            section as ConstraintLayout,
            sectionCancel,
            sectionSave,
            subtitleBinding,
            sectionTitle,
            dividerBinding
        )
        val cityField = rootView.requireChild<DefaultEditTextWidget>(R.id.city_field)
        val contentLayout = rootView.requireChild<ConstraintLayout>(R.id.content_layout)
        val countryField = rootView.requireChild<DefaultEditTextWidget>(R.id.country_field)
        val birthDateField = rootView.requireChild<DefaultDatePickerWidget>(R.id.bday_field)
        val emailField = rootView.requireChild<DefaultEditTextWidget>(R.id.email_field)
        val genderField = rootView.requireChild<DefaultAutocompleteTextViewWidget>(R.id.gender_field)
        val placeOfBirthRow = rootView.requireChild<Group>(R.id.placeOfBirthRow)
        val villageRow = rootView.requireChild<Group>(R.id.villageRow)
        val ethnicityRow = rootView.requireChild<Group>(R.id.ethnicityRow)
        val passportField = rootView.requireChild<DefaultEditTextWidget>(R.id.passport_field)
        val passportRow = rootView.requireChild<DefaultEditTextWidget>(R.id.passportRow1)
        rootView.requireChild<NestedScrollView>(R.id.mainScrollView)
        val phoneField = rootView.requireChild<DefaultEditTextWidget>(R.id.phone_field)
        val configGroup = rootView.requireChild<Group>(R.id.configGroup)
        val logPassportRow = rootView.requireChild<DefaultEditTextWidget>(R.id.logPassportRow)
        val passCodeField = rootView.requireChild<DefaultEditTextWidget>(R.id.passCodeField)
        val addressField = rootView.requireChild<DefaultEditTextWidget>(R.id.addressField)
        val postalCodeField = rootView.requireChild<DefaultEditTextWidget>(R.id.postal_code_field)
        val newsletterEmailSwitch = rootView.requireChild<SwitchCompat>(R.id.switchNewsletterEmail)
        val newsletterPushSwitch = rootView.requireChild<SwitchCompat>(R.id.switchNewsletterPush)
        val newsletterSmsSwitch = rootView.requireChild<SwitchCompat>(R.id.switchNewsletterSms)
        val newsletterEmailText = rootView.requireChild<TextView>(R.id.tvNewsletterEmail)
        val newsletterPushText = rootView.requireChild<TextView>(R.id.tvNewsletterPush)
        val newsletterSmsText = rootView.requireChild<TextView>(R.id.tvNewsletterSms)
        rootView.requireChild<View>(R.id.divider)
        val fastRegisterItem = rootView.requireChild<ItemFastRegister>(R.id.fastRegisterItem)
        // Must be assigned before the binding getter is first read, just below.
        baseBinding = RegisterFormBinding(
            rootView as ConstraintLayout,
            streetField,
            cancelButton,
            changeEmailButton,
            saveButton,
            headerBinding,
            sectionBinding,
            cityField,
            contentLayout,
            countryField,
            birthDateField,
            emailField,
            genderField,
            placeOfBirthRow,
            villageRow,
            ethnicityRow,
            passportField,
            passportRow,
            phoneField,
            configGroup,
            logPassportRow,
            passCodeField,
            addressField,
            postalCodeField,
            newsletterEmailSwitch,
            newsletterPushSwitch,
            newsletterSmsSwitch,
            newsletterEmailText,
            newsletterPushText,
            newsletterSmsText,
            fastRegisterItem
        )

        binding.headerBinding.titleText.text = translate(AppResources.string.personal_details)
        // The cast throws if the host activity is not a BaseActivity2. The activity is non-null
        // here because onCreateView runs only while the fragment is attached.
        val baseActivity = activity as BaseActivity2
        apiClient = LocationServices.getFusedLocationProviderClient(baseActivity)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All visible labels are set from translated string resources rather than from text in the
        // layout.
        binding.apply {
            sectionBinding.icon.text = translate(AppResources.string.button_save)
            sectionBinding.badge.text = translate(AppResources.string.button_cancel)
            sectionBinding.title.text = translate(AppResources.string.change_email_instructions)
            backButton.text = translate(AppResources.string.change_email)
            titleText.text = translate(AppResources.string.newletter_email)
            helpText.text = translate(AppResources.string.newletter_sms)
            errorText.text = translate(AppResources.string.newletter_push)
            submitButton.text = translate(AppResources.string.button_save)
            nextButton.text = translate(AppResources.string.button_cancel)
            val normalBackground = AppResources.drawable.fast_registar_item_bg_blinking
            val blinkingBackground = AppResources.drawable.blinking_main
            val validityLabel = translate(AppResources.string.fast_register_verify)
            // setStatusStyle receives both backgrounds and the verify label in one call; the item
            // decides which background it shows.
            binding.fastRegisterItem.setStatusStyle(normalBackground, blinkingBackground, validityLabel)
            (sectionBinding.divider.card as View).tag = "NEW_EMAIL"
            sectionBinding.divider.icon.tag = "REPEAT_NEW_EMAIL"
        }

        // Every observer is registered with the fragment and an AccountFormCallback carrying a
        // number. Where observeResult takes two callbacks, each callback has its own number. All
        // of them are registered before the load and the account request below, so each response
        // already has an observer waiting.
        ObserverUtils.observeResult(this, personalViewModel.phoneLiveData, AccountFormCallback(this, 17))
        ObserverUtils.observeValue(this, emailViewModel.accountResponse, AccountFormCallback(this, 4))
        ObserverUtils.observeResult(this, emailViewModel.chatResult, AccountFormCallback(this, 5), AccountFormCallback(this, 6))
        ObserverUtils.observeResult(this, emailViewModel.statsResult, AccountFormCallback(this, 7), AccountFormCallback(this, 8))
        ObserverUtils.observeResult(this, emailViewModel.playerResult, AccountFormCallback(this, 9), AccountFormCallback(this, 10))
        ObserverUtils.observeResult(this, accountViewModel.accountLiveData, AccountFormCallback(this, 11), AccountFormCallback(this, 12))

        ObserverUtils.observeResult(this, personalViewModel.countriesLiveData, AccountFormCallback(this, 18))
        ObserverUtils.observeResult(this, personalViewModel.errorLiveData, AccountFormCallback(this, 0), AccountFormCallback(this, 1))
        ObserverUtils.observeResult(this, personalViewModel.birthdayLiveData, AccountFormCallback(this, 2))
        ObserverUtils.observeResult(this, personalViewModel.genderLiveData, AccountFormCallback(this, 3))

        // accountRequest is set with postValue, so the request reaches its observers on the main
        // thread after this method returns, not synchronously.
        emailViewModel.startInitialLoad()
        emailViewModel.accountRequest.postValue(GetMyAccountValue(true))
        // The three GroupVisibilityListener instances share the same binding and differ only by
        // index, as do the three SubmitClickListener instances sharing this fragment.
        binding.backButton.setOnClickListener(GroupVisibilityListener(binding, 0))
        binding.sectionBinding.subtitle.icon.setOnClickListener(GroupVisibilityListener(binding, 1))
        binding.sectionBinding.badge.setOnClickListener(GroupVisibilityListener(binding, 2))
        binding.submitButton.setOnClickListener(SubmitClickListener(this, 0))
        binding.nextButton.setOnClickListener(SubmitClickListener(this, 1))
        binding.headerBinding.logoImage.setOnClickListener(SubmitClickListener(this, 2))
        binding.sectionBinding.icon.setOnClickListener(ActionClickListener(21, this, binding))
        // ActionInvoker holds the fragment, so the item keeps a reference to it for as long as the
        // listener stays set.
        binding.fastRegisterItem.listener = ActionInvoker(this, 1)
    }
}
