/*
 * Type-2 Widget whose linkLabel is assigned after construction, as FormField2.parse does for link
 * fields.
 */
package app.api.model;

import org.json.JSONObject;

public final class LinkField extends Widget {
	public String linkLabel;

	@Override
	public final int getType() {
		return 2;
	}

	public final String getLinkLabel() {
		return linkLabel;
	}

	public LinkField(String label, JSONObject channelExtensions, int width, String secondary, String label2) {
		super(label, channelExtensions, width, secondary, label2);
	}
}
