/*
 * Wraps the shared FormState, which holds form fields grouped by key and the profile data list.
 * addFormFields copies entries into the existing map, while onUpdateForm replaces the map itself.
 */
package com.sdk.getidlib.model.data.repository.form

import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.data.cache.runtime.FormState
import com.sdk.getidlib.model.entity.configuration.Fields

class FormRepositoryImpl(
    private val formState: FormState,
) : FormRepository {
    override fun addFormFields(formFields: Map<String, ArrayList<FormField>>) {
        // Clearing first drops keys that are absent from the new map.
        formState.formFields.clear()
        for ((key, value) in formFields) {
            formState.formFields.put(key, value)
        }
    }

    override fun createOrUpdateFormField(formField: FormField) {}

    /**
     * The form id passed to the lookup is always "Form"; the argument goes in as the field id.
     */
    override fun getFormById(formId: String): FormField? = formState.getFormById(
        formId = "Form",
        fieldId = formId
    )

    override fun getFormFields(): HashMap<String, ArrayList<FormField>> = formState.formFields

    override fun getProfileData(): ArrayList<Fields> = formState.profileDataList

    override fun onUpdateForm(formFields: Map<String, ArrayList<FormField>>) {
        // Callers must pass a HashMap, since any other Map type throws ClassCastException here;
        // the map is stored as given, not copied.
        formState.formFields = formFields as HashMap<String, ArrayList<FormField>>
    }

    override fun setProfileData(profileDataList: ArrayList<Fields>) {
        formState.profileDataList = profileDataList
    }
}
