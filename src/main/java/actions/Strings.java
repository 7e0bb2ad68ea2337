package actions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.model.Attachment;
import app.bots.net.BotsEventSink;

/** The bot's actions read into the attachments that forms and sections show as buttons. */
public final class Strings {
	/** One action; null when there is none. The prefix is the id prefix the caller gives (empty for forms). */
	public static Attachment parseAction(String prefix, JSONObject action) throws JSONException {
		if (action == null) return null;
		return BotsEventSink.actions(new JSONArray().put(action)).get(0);
	}

	public static ArrayList<Attachment> parseActions(JSONArray array, String prefix) throws JSONException {
		return BotsEventSink.actions(array);
	}
}
