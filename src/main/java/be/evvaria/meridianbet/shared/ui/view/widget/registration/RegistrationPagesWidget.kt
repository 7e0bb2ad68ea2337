/*
 * Hosts the three-page registration form: it inflates a layout holding three page widgets, a steps
 * tab, a title, a description and an age icon, then passes most calls on to all three pages in the
 * same order. bindConfiguration gives the first three paged-field groups to the matching pages and
 * builds one step label per group. showCurrentPage then uses the 1-based currentPage to show one
 * page and its description. The binding is only created in onFinishInflate, so every other method
 * throws if it runs before the view has been inflated from XML.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import app.text.EventDispatcher
import Logger2.AppConfigHolder
import registration.PellaDexHandler
import registration.RegistrationFieldHandler
import app.config.StringResolver
import app.errors2.RegistrationErrorValidation
import app.ui.binding.RegistrationPagesBinding
import callbacks.EventCallback
import app.ui.dialogs.ViewUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.RegisterConfigurationUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow

import java.util.Date

class RegistrationPagesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Stays null until onFinishInflate builds it, so the non-null getter below throws a
     * NullPointerException on any earlier access.
     */
    private var _binding: RegistrationPagesBinding? = null
    private val binding: RegistrationPagesBinding
        get() = _binding!!
    /**
     * Stored by setListener alongside the per-page forwarding it sets up.
     */
    internal var listener: EventCallback? = null

    val translator: EventCallback = EventDispatcher(context, 11)

    /**
     * Only applyPeruvianCityAdjustments reads this flag, so setting it changes nothing on the
     * pages until that method is called.
     */
    var peruvianCityAdjustmentsEnabled = false

    /**
     * 1-based. showCurrentPage shows the first, second or third page for 1, 2 or 3 and hides all
     * three for any other value; the description key follows it, e.g. 2 gives
     * "label_description_2".
     */
    var currentPage: Int = 1

    /**
     * Builds a new list on every read, with the first page's rows, then the second's, then the
     * third's, so changing the returned list does not touch the pages.
     */
    val form: ArrayList<RegistrationFilledRow>
        get() {
            val form = arrayListOf<RegistrationFilledRow>()
            binding.firstPage.getForm().let {
                form.addAll(it)
            }
            binding.secondPage.getForm().let {
                form.addAll(it)
            }
            binding.thirdPage.getForm().let {
                form.addAll(it)
            }
            return form
        }

    fun bindConfiguration(response: RegisterConfigurationUI) {
        // The tab and the description only appear when there is more than one group; a single-page
        // configuration shows neither.
        ViewUtils.setVisible(binding.stepsTab, response.pagedFields.size > 1)
        ViewUtils.setVisible(binding.description, response.pagedFields.size > 1)
        // Groups past index 2 are bound to no page, and a page whose index has no group is left
        // unbound.
        response.pagedFields.forEachIndexed { index, pagedFields ->
            when (index) {
                0 -> binding.firstPage.bindPagedFields(pagedFields, 1)
                1 -> binding.secondPage.bindPagedFields(pagedFields, 2)
                2 -> binding.thirdPage.bindPagedFields(pagedFields, 3)
            }
        }
        // One label per group, resolved from keys counting from 1: three groups give
        // "label_step_1", "label_step_2" and "label_step_3".
        binding.stepsTab.setSteps(
            (1..response.pagedFields.size).map {
                StringResolver.resolve("label_step_$it")
            },
            EventDispatcher(this, 7)
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated without attaching, then added by hand, so the layout root becomes this widget's
        // child and the lookups below search inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.registration_pages, this, false)
        addView(view)

        // Looks up a child the layout must contain and fails with its resource name otherwise
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Not kept in the binding, but inflation still fails here if the layout lacks this header.
        requireView<ConstraintLayout>(R.id.header_content)
        _binding = RegistrationPagesBinding(
            view as ConstraintLayout,
            requireView<ImageView>(R.id.age18_icon),
            requireView<RegistrationWidget>(R.id.first_page),
            requireView<RegistrationWidget>(R.id.second_page),
            requireView<RegistrationWidget>(R.id.third_page),
            requireView<RegisterStepsTab>(R.id.steps_tab),
            requireView<TextView>(R.id.description),
            requireView<TextView>(R.id.registration_pages_title)
        )
        binding.title.text = translator(R.string.label_registration) as CharSequence
        // At inflation currentPage is still 1 unless it was set earlier, so this usually shows the
        // first page's description.
        binding.description.text =
            StringResolver.resolve("label_description_$currentPage")
        // The icon stays hidden when no initial configuration is cached or its flag is not set.
        ViewUtils.setVisible(
            binding.age18Icon,
            AppConfigHolder.initialConfiguration?.age18PlusOnRegistrations ?: false
        )
    }

    /**
     * The tab page is used directly as the key into stepValid, and updateStyles redraws the tab to
     * match.
     */
    fun setTabEnabled(tabPage: Int, isEnabled: Boolean) {
        binding.stepsTab.apply {
            stepValid[tabPage] = isEnabled
            updateStyles()
        }
    }

    fun setBirthDateAndGender(birthDay: Date, gender: String) {
        binding.firstPage.setBirthDateAndGender(birthDay, gender)
        binding.secondPage.setBirthDateAndGender(birthDay, gender)
        binding.thirdPage.setBirthDateAndGender(birthDay, gender)
    }

    fun fillFromUser(user: FastRegistrationUserUI?) {
        binding.firstPage.fillFromFastRegistration(user)
        binding.secondPage.fillFromFastRegistration(user)
        binding.thirdPage.fillFromFastRegistration(user)
    }

    fun fillFromGeoCode(model: GeoCodeModel?) {
        binding.firstPage.applyGeoCode(model)
        binding.secondPage.applyGeoCode(model)
        binding.thirdPage.applyGeoCode(model)
    }

    fun setCitiesForSelectedCountry(countryId: Int) {
        binding.firstPage.setCitiesForSelectedCountry(countryId)
        binding.secondPage.setCitiesForSelectedCountry(countryId)
        binding.thirdPage.setCitiesForSelectedCountry(countryId)
    }

    fun setListener(event: EventCallback) {
        listener = event
        // Each page gets a lambda that forwards to the same callback, so events from any page
        // reach one handler.
        binding.firstPage.setListener { event(it) }
        binding.secondPage.setListener { event(it) }
        binding.thirdPage.setListener { event(it) }

        // The first two pages get both a primary and a secondary callback; the third page only
        // gets a secondary one here.
        binding.firstPage.primaryCallback = PellaDexHandler(this, 0)
        binding.secondPage.primaryCallback = PellaDexHandler(this, 1)
        binding.firstPage.secondaryCallback = PellaDexHandler(this, 2)
        binding.secondPage.secondaryCallback = PellaDexHandler(this, 3)
        binding.thirdPage.secondaryCallback = PellaDexHandler(this, 4)

        // Each page gets its own handler, built with a distinct number and this widget.
        binding.firstPage.filledStatusListener = RegistrationFieldHandler(this, 0)
        binding.secondPage.filledStatusListener = RegistrationFieldHandler(this, 1)
        binding.thirdPage.filledStatusListener = RegistrationFieldHandler(this, 2)
    }

    fun setPeruStreetValues(peruvianCityListModel: PeruvianCityListModel?) {
        binding.firstPage.setPeruStreetValues(peruvianCityListModel)
        binding.secondPage.setPeruStreetValues(peruvianCityListModel)
        binding.thirdPage.setPeruStreetValues(peruvianCityListModel)
    }

    fun setSelectedCountryCode(countryCode: String) {
        binding.firstPage.setSelectedCountryCode(countryCode)
        binding.secondPage.setSelectedCountryCode(countryCode)
        binding.thirdPage.setSelectedCountryCode(countryCode)
    }

    fun setStreetCountry(value: Int) {
        binding.firstPage.setStreetCountry(value)
        binding.secondPage.setStreetCountry(value)
        binding.thirdPage.setStreetCountry(value)
    }

    fun setStreetValue(value: String) {
        binding.firstPage.setStreetValue(value)
        binding.secondPage.setStreetValue(value)
        binding.thirdPage.setStreetValue(value)
    }

    fun setStreetsOnGeoLocation(list: List<GeoPredictionModel>) {
        binding.firstPage.setStreets(list)
        binding.secondPage.setStreets(list)
        binding.thirdPage.setStreets(list)
    }

    fun applyPeruvianCityAdjustments() {
        binding.firstPage.setPeruvianCityAdjustmentsEnabled(peruvianCityAdjustmentsEnabled)
        binding.secondPage.setPeruvianCityAdjustmentsEnabled(peruvianCityAdjustmentsEnabled)
        binding.thirdPage.setPeruvianCityAdjustmentsEnabled(peruvianCityAdjustmentsEnabled)
    }

    /**
     * Call this after changing currentPage. It moves the tab selection, switches page visibility
     * and refreshes the description in one step.
     */
    fun showCurrentPage() {
        binding.stepsTab.setSelectedPage(
            currentPage
        )
        ViewUtils.setVisible(binding.firstPage, currentPage == 1)
        ViewUtils.setVisible(binding.secondPage, currentPage == 2)
        ViewUtils.setVisible(binding.thirdPage, currentPage == 3)

        binding.description.text =
            StringResolver.resolve("label_description_$currentPage")
    }

    fun setWidgetItems(items: List<*>) {
        // Only RegistrationErrorValidation entries are kept, and every page gets the same filtered
        // list; for example, two errors and one string pass both errors to all three pages.
        val errors = items.filterIsInstance<RegistrationErrorValidation>()
        binding.firstPage.showValidationErrors(errors)
        binding.secondPage.showValidationErrors(errors)
        binding.thirdPage.showValidationErrors(errors)
    }

    fun focusField(filedId: String) {
        binding.firstPage.clearErrorsExcept(filedId)
        binding.secondPage.clearErrorsExcept(filedId)
        binding.thirdPage.clearErrorsExcept(filedId)
    }

    /**
     * The flag goes to each page's setLoading unchanged.
     */
    fun setPagesEnabled(boolean: Boolean) {
        binding.firstPage.setLoading(boolean)
        binding.secondPage.setLoading(boolean)
        binding.thirdPage.setLoading(boolean)
    }

    fun resetPages() {
        binding.firstPage.clearAllErrors()
        binding.secondPage.clearAllErrors()
        binding.thirdPage.clearAllErrors()
    }

    /** Clears the errors of the row with this id (the error the server asked to hide). */
    fun setErrorMessage(toString: String?) {
        // Every page gets the same possibly-null text.
        binding.firstPage.showStreetError(toString)
        binding.secondPage.showStreetError(toString)
        binding.thirdPage.showStreetError(toString)
    }

    /** Enables or disables the register button of every page. */
    fun validate(isEditable: Boolean) {
        binding.firstPage.setSubmitEnabled(isEditable)
        binding.secondPage.setSubmitEnabled(isEditable)
        binding.thirdPage.setSubmitEnabled(isEditable)
    }

    fun clearAll() {
        // Only street errors are cleared here; resetPages clears all errors on each page.
        binding.firstPage.clearStreetErrors()
        binding.secondPage.clearStreetErrors()
        binding.thirdPage.clearStreetErrors()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
