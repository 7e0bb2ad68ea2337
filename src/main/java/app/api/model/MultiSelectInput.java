/*
 * Type-6 question for choosing several options, holding the option list, the preselected values as
 * a raw JSON array and a layout style.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiSelectInput extends Question {
	public JSONArray defaultValues;
	public ArrayList<Option> options;
	public String layoutStyle;
	@Override
	public final int getType() {
		return 6;
	}

	/**
	 * May be null when parsed from JSON without an array-valued defaultValue.
	 */
	public final JSONArray getDefaultValues() {
		return defaultValues;
	}

	public final String getLayoutStyle() {
		return layoutStyle;
	}

	/**
	 * Returns the stored list itself, so changes through it reach this object.
	 */
	public final ArrayList<Option> getOptions() {
		return options;
	}

	public final void setDefaultValues(JSONArray defaultValues) {
		this.defaultValues = defaultValues;
	}

	public MultiSelectInput(String label, JSONObject channelExtensions, String id, String placeholder, boolean required, String clientErrorMessage, String serverErrorMessage, boolean autoSubmit) {
		super(label, channelExtensions, id, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
	}
}
