package app.api.model;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Base of the form's input fields: each has an id, a placeholder, whether an answer is required,
 * the client and server error texts and whether a change submits the form. FormField2.parse builds
 * one for each display type that isSupported accepts.
 */
public abstract class Question extends FormField2 {
	private static final String[] DISPLAY_TYPES = {"datePicker", "timePicker", "numberInput", "textInput", "toggle", "singleSelect", "multiSelect"};

	public final String id;
	public final String placeholder;
	public final boolean required;
	public final String clientErrorMessage;
	public final String serverErrorMessage;
	public final boolean autoSubmit;
	/** The answer shown before the player gives one (date, time and toggle inputs). */
	public String defaultValue;

	public Question(String label, JSONObject channelExtensions, String id, String placeholder, boolean required,
			String clientErrorMessage, String serverErrorMessage, boolean autoSubmit) {
		super(label, channelExtensions);
		this.id = id;
		this.placeholder = placeholder;
		this.required = required;
		this.clientErrorMessage = clientErrorMessage;
		this.serverErrorMessage = serverErrorMessage;
		this.autoSubmit = autoSubmit;
	}

	/** True for the display types of the input fields; false for null and for the widget types. */
	public static boolean isSupported(String displayType) {
		return displayType != null && Arrays.asList(DISPLAY_TYPES).contains(displayType);
	}
}
