/*
 * Parses a JSON array of option objects into Option values carrying label, value, image URL and
 * channel extensions.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Option {
	public String label;
	public Object value;
	public String imageUrl;
	public JSONObject channelExtensions;
	
	public final Object getValue() {
		return this.value;
	}
	
	/**
	 * A null array returns null rather than an empty list; each element must be a JSON object or
	 * getJSONObject throws. A missing label or imageUrl becomes an empty string and a missing
	 * value becomes null.
	 */
	public static ArrayList parseAll(JSONArray array) throws JSONException {
		ArrayList options = new ArrayList();
		if (array == null) {
			return null;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject json = array.getJSONObject(i);
			String label = json.optString("label");
			Object value = json.opt("value");
			String imageUrl = json.optString("imageUrl");
			JSONObject channelExtensions = json.optJSONObject("channelExtensions");
			Option listOption = new Option();
			listOption.label = label;
			listOption.value = value;
			listOption.imageUrl = imageUrl;
			listOption.channelExtensions = channelExtensions;
			options.add(listOption);
		}
		return options;
	}
}
