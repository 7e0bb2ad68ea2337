/*
 * Type-14 Section2 whose payload, extras and text are assigned directly.
 */
package app.api.model;

import org.json.JSONObject;

public final class RawMessage extends Section2 {
	public JSONObject extras;
	public JSONObject payload;
	public String text;

	@Override
	public final int getType() {
		return 14;
	}
}
