package com.sdk.getidlib.model.data.repository.form;

import com.sdk.getidlib.model.app.form.FormField;
import com.sdk.getidlib.model.entity.configuration.Fields;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The form screens' fields, keyed by form id, and the profile data handed in by the host app. Its
 * getters read as properties too.
 */
public interface FormRepository {
    void addFormFields(Map<String, ArrayList<FormField>> formFields);
    void createOrUpdateFormField(FormField formField);
    FormField getFormById(String formId);
    HashMap<String, ArrayList<FormField>> getFormFields();
    void onUpdateForm(Map<String, ArrayList<FormField>> formFields);
    ArrayList<Fields> getProfileData();
    void setProfileData(ArrayList<Fields> profileDataList);
}
