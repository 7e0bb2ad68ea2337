/*
 * Turns one JSON form-field object into a FormField2 subclass chosen by its displayType string.
 * Display widgets (link, text, media, action) share width, alignment and value, read before the
 * switch; input questions share id, placeholder, required, both error messages and autoSubmit, and
 * each then reads its own keys. Most subclasses are built through the shared constructor and get
 * their type-specific settings by direct assignment to public fields afterwards. Widget types are
 * checked before Question types.
 */
package app.api.model;

import java.util.ArrayList;

import actions.Strings;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FormField2 {
	public abstract int getType();

	public final String label;
	public final JSONObject channelExtensions;
	public FormField2(String label, JSONObject channelExtensions) {
		this.label = label;
		this.channelExtensions = channelExtensions;
	}
	public static FormField2 parse(JSONObject json) throws JSONException {
		// A null object gives a null field instead of an exception.
		if (json == null) return null;

		FormField2 field = null;
		// displayType is required: getString throws JSONException when it is missing.
		String displayType = json.getString("displayType");
		String label = json.optString("label");
		JSONObject channelExtensions = json.optJSONObject("channelExtensions");
		if (Widget.isSupported(displayType)) {
			if (Widget.isSupported(displayType)) {
				// optInt and optString give 0 and empty strings for absent keys, so every widget
				// gets defined width, alignment and value.
				int width = json.optInt("width");
				String align = json.optString("alignment");
				String value = json.optString("value");
				switch (displayType) {
					case "link":
						String link = json.optString("linkLabel");
						LinkField linkField = new LinkField(label, channelExtensions, width, align, value);
						// linkLabel is not a constructor argument, so it is filled in on the built
						// object.
						linkField.linkLabel = link;
						return linkField;
					case "text": return new LeftWidget(label, channelExtensions, width, align, value);
					case "media":
						String mediaType = json.optString("mediaType");
						switch (mediaType) {
							case "image": return new MediaField(MediaType.IMAGE, label, channelExtensions, width, align, value);
							case "video": return new MediaField(MediaType.VIDEO, label, channelExtensions, width, align, value);
							case "audio": return new MediaField(MediaType.AUDIO, label, channelExtensions, width, align, value);
						}
						// other media types are read as an action field
					case "action":
						JSONObject actionJson = json.optJSONObject("action");
						// The action object comes from optJSONObject, so it is null when the key
						// is absent or not an object.
						Attachment action = Strings.parseAction("", actionJson);
						WidgetWithAttachment withAction = new WidgetWithAttachment(label, channelExtensions, width, align, value);
						withAction.attachment = action;
						field = withAction;
						// This break leaves the action field for the return at the end; the other
						// widget cases return directly.
						break;
				}
			}
		}
		else if (Question.isSupported(displayType)) {
			if (Question.isSupported(displayType)) {
				// id is required for every input type, unlike the other shared keys.
				String id = json.getString("id");
				String defaultValue = json.optString("placeholder");
				// The required flag is false when the key is absent and goes in the constructor's
				// required position.
				boolean readOnly = json.optBoolean("required", false);
				String warningText = json.optString("clientErrorMessage");
				String errorText = json.optString("serverErrorMessage");
				boolean hidden = json.optBoolean("autoSubmit");
				switch (displayType) {
					case "datePicker":
						String dateValue = json.optString("defaultValue");
						String minimumDate = json.optString("minDate");
						String maximumDate = json.optString("maxDate");
						LinkItem linkItem = new LinkItem(label, channelExtensions, id, defaultValue, readOnly, warningText, errorText, hidden);
						// The defaultValue field gets the JSON defaultValue, while the placeholder
						// reaches the object only through the constructor; the minimum date goes
						// into title and the maximum into url.
						linkItem.defaultValue = dateValue;
						linkItem.title = minimumDate;
						linkItem.url = maximumDate;
						field = linkItem;
						return field;

					case "timePicker":
						String timeValue = json.optString("defaultValue");
						String minimumTime = json.optString("minTime");
						String maximumTime = json.optString("maxTime");
						TitleItem titleItem = new TitleItem(label, channelExtensions, id, defaultValue, readOnly, warningText, errorText, hidden);
						// For time pickers the minimum goes into subtitle and the maximum into
						// caption.
						titleItem.defaultValue = timeValue;
						titleItem.subtitle = minimumTime;
						titleItem.caption = maximumTime;
						field = titleItem;
						return field;

					case "numberInput":
						// Double.MIN_VALUE marks a missing default value
						double score = Double.MIN_VALUE;
						// has() keeps each default when the key is absent: {"minValue":0} yields
						// score Double.MIN_VALUE, weight positive infinity and bias 0, so a
						// missing maximum or minimum leaves that side unbounded.
						if (json.has("defaultValue")) {
							score = json.optDouble("defaultValue");
						}
						double weight =  Double .POSITIVE_INFINITY;
						if (json.has("maxValue")) {
							weight = json.optDouble("maxValue");
						}
						double bias = Double.NEGATIVE_INFINITY;
						if (json.has("minValue")) {
							bias = json.optDouble("minValue");
						}
						RatedItem ratedItem = new RatedItem(label, channelExtensions, id, defaultValue, readOnly, warningText, errorText, hidden);

						ratedItem.score = score;
						ratedItem.weight = weight;
						ratedItem.bias = bias;

						field = ratedItem;
						return field;

					case "textInput":
						String value = json.optString("defaultValue");
						String pattern = json.optString("validationRegularExpression");
						// multiLine is stored in enabled, minLength in rank and maxLength in
						// position; missing lengths read as 0.
						boolean minattr = json.optBoolean("multiLine");
						int rowattr = json.optInt("minLength");
						int colsattr = json.optInt("maxLength");
						String selectId = json.optString("inputStyle");
						TitledItem titledItem = new TitledItem(label, channelExtensions, id, defaultValue, readOnly, warningText, errorText, hidden);
						titledItem.title = value;
						titledItem.subtitle = pattern;
						titledItem.enabled = minattr;
						titledItem.rank = rowattr;
						titledItem.position = colsattr;
						titledItem.hint = selectId;
						field = titledItem;
						return field;

					case "toggle":
						String offValue = json.optString("defaultValue");
						// All four of these keys are required, each missing one throwing
						// JSONException; valueOff lands in title, valueOn in subtitle, labelOff in
						// caption and labelOn in footer.
						String onValue = json.getString("valueOff");
						String offLabel = json.getString("valueOn");
						String onLabel = json.getString("labelOff");
						String label1 = json.getString("labelOn");
						CaptionedItem captionedItem = new CaptionedItem(label, channelExtensions, id, defaultValue, readOnly, warningText, errorText, hidden);
						captionedItem.defaultValue = offValue;
						captionedItem.title = onValue;
						captionedItem.subtitle = offLabel;
						captionedItem.caption = onLabel;
						captionedItem.footer = label1;
						field = captionedItem;
						return field;

					case "singleSelect":
						// opt keeps the default value in whatever JSON type it has, or null when
						// absent.
						Object option = json.opt("defaultValue");
						// The options array is required for both select types.
						ArrayList<Option> items = Option.parseAll(json.getJSONArray("options"));
						String displayStyle = json.optString("layoutStyle");
						ValueItem valueItem = new ValueItem(label, channelExtensions, id, defaultValue, readOnly, warningText, errorText, hidden);
						valueItem.value = option;
						valueItem.items = items;
						valueItem.layoutStyle = displayStyle;
						field = valueItem;
						return field;

					case "multiSelect":
						// optJSONArray gives null when defaultValue is absent or not an array.
						JSONArray defaultValues = json.optJSONArray("defaultValue");
						ArrayList<Option> list = Option.parseAll(json.getJSONArray("options"));
						String style = json.optString("layoutStyle");
						MultiSelectInput input = new MultiSelectInput(label, channelExtensions, id, defaultValue, readOnly, warningText, errorText, hidden);
						input.defaultValues = defaultValues;
						input.options = list;
						input.layoutStyle = style;
						return input;
				}
			}
		}
		// Reached with the action field, or with null when the display type matches no case or
		// neither class supports it.
		return field;
	}
}
