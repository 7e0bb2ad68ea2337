/*
 * Type-7 Section whose constructor hands all arguments to Section, while count, items2 and layout
 * are public fields set separately and read through getters.
 */
package app.api.model;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ChoiceMessage extends Section {
	public int count;
	public ArrayList<Cell> items2;
	public PageInfo layout;

	public ChoiceMessage(String layout, String title, ArrayList<Text> items, ArrayList<BettingList> options, JSONObject channelExtensions) {
		super(layout, title, items, options, channelExtensions);
	}

	@Override
	public final int getType() {
		return 7;
	}

	public final int getCount() {
		return count;
	}

	/**
	 * Returns items2, not the Text list passed to the constructor.
	 */
	public final ArrayList<Cell> getItems() {
		return items2;
	}

	public final PageInfo getLayout() {
		return layout;
	}
}
