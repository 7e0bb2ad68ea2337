/*
 * Builds a form section from JSON: a title, a list of fields parsed one by one through
 * FormField2.parse, optional actions and channel extensions.
 */
package app.api.model;

import java.util.ArrayList;

import actions.Strings;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FormSection {
	public String title;
	public ArrayList<FormField2> fields;
	public ArrayList<Attachment> actions;
	public JSONObject channelExtensions;
	public static FormSection parse(JSONObject data) throws JSONException {
		FormSection section = new FormSection();

		// With null data every member of the returned section stays null.
		if (data != null) {
			section.title = data.optString("title");
			section.fields = new ArrayList<>();
			// fields is required here; each non-object element parses to a null entry, which is
			// still added.
			JSONArray fieldsJson = data.getJSONArray("fields");
			if (fieldsJson != null) for (int i = 0; i < fieldsJson.length(); i++) section.fields.add(FormField2.parse(fieldsJson.optJSONObject(i)));
			// actions stays null when the key is absent or not an array.
			if (data.optJSONArray("actions") != null)
				section.actions = Strings.parseActions(data.optJSONArray("actions"), "");

			section.channelExtensions = data.optJSONObject("channelExtensions");
		}

		return section;
	}
}
