/*
 * Attachment subtype passing its four constructor arguments straight to Attachment.
 */
package app.api.model;

import org.json.JSONObject;

public final class UrlAction extends Attachment {
	public UrlAction(String name, int progress, String url, JSONObject id) {
		super(name, progress, url, id);
	}
}
