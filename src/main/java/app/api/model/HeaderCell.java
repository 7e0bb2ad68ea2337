/*
 * Describes one table header cell: label, alignment, width and channel extensions, built directly
 * or parsed from JSON.
 */
package app.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeaderCell {
	public JSONObject channelExtensions;
	public String alignment;
	public String label;
	public int width;
	/**
	 * Only this constructor sets the "#" label and "left" alignment defaults.
	 */
	public HeaderCell(int width) {
		this.width = width;
		label = "#";
		alignment = "left";
	}
	public static HeaderCell parse(JSONObject data) throws JSONException {
		// parse starts from the no-argument constructor, so those defaults never apply; label is
		// required and width reads 0 when missing.
		HeaderCell cell = new HeaderCell();
		if (data != null) {
			cell.label = data.getString("label");
			cell.alignment = data.optString("alignment");
			cell.width = data.optInt("width");
			cell.channelExtensions = data.optJSONObject("channelExtensions");
		}
		return cell;
	}

	public final int getWidth() {
		return width;
	}

	public HeaderCell() {}
}
