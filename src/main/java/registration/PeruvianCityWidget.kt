package registration

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import app.config.StringResolver
import app.event2.ValidateFormEvent
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.register.Department
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow

/**
 * The city row of a Peruvian address: the department, then one of its provinces, then one of that
 * province's districts. Its value is "department/province/district", a part left empty until it
 * is chosen; each choice asks the form to validate.
 */
class PeruvianCityWidget(context: Context) : FormFieldWidget(context, null, 0) {

    var item: DefaultEditTextUI = DefaultEditTextUI()

    private var departments: List<Department> = emptyList()
    private val titleText = TextView(context)
    private val departmentSpinner = Spinner(context)
    private val provinceSpinner = Spinner(context)
    private val districtSpinner = Spinner(context)
    private val errorText = TextView(context)

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.addView(titleText)
        column.addView(departmentSpinner)
        column.addView(provinceSpinner)
        column.addView(districtSpinner)
        errorText.setTextColor(context.getColor(R.color.red_dark))
        errorText.visibility = View.GONE
        column.addView(errorText)
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        departmentSpinner.onItemSelectedListener = selection { showProvinces() }
        provinceSpinner.onItemSelectedListener = selection { showDistricts() }
        districtSpinner.onItemSelectedListener = selection { event?.invoke(ValidateFormEvent(null, null)) }
    }

    override fun getItemId(): String = item.id

    override fun getValue(): RegistrationFilledRow {
        val value = listOf(departmentSpinner, provinceSpinner, districtSpinner)
            .joinToString("/") { it.selectedItem?.toString().orEmpty() }
        return RegistrationFilledRow(item.id, item.required ?: false, item.hint, value, item.unique ?: false, true)
    }

    override fun bind(item: DefaultEditTextUI) {
        this.item = item
        titleText.text = StringResolver.resolve(item.hint, context) + item.getRequiredOrOptional(shouldHaveOptionalOrRequired)
    }

    /** Shows Peru's departments; the provinces and districts follow the chosen department. */
    fun setList(list: PeruvianCityListModel) {
        departments = list.departments.orEmpty()
        departmentSpinner.adapter = adapter(departments.map { it.departmentName })
        showProvinces()
    }

    override fun showError(message: String) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    override fun clearErrors() {
        errorText.text = ""
        errorText.visibility = View.GONE
    }

    private fun selectedDepartment(): Department? = departments.getOrNull(departmentSpinner.selectedItemPosition)

    private fun showProvinces() {
        provinceSpinner.adapter = adapter(selectedDepartment()?.provinces.orEmpty().map { it.providenceName })
        showDistricts()
    }

    private fun showDistricts() {
        val province = selectedDepartment()?.provinces?.getOrNull(provinceSpinner.selectedItemPosition)
        districtSpinner.adapter = adapter(province?.districts.orEmpty())
        event?.invoke(ValidateFormEvent(null, null))
    }

    private fun adapter(names: List<String>) =
        ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, names)

    private fun selection(onSelected: () -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected()

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}
