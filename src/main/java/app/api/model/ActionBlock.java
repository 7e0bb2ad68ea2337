package app.api.model;

import java.util.ArrayList;

/**
 * Type 10. The one-argument constructor relies on Section's no-argument constructor.
 */
public final class ActionBlock extends Section {
	public final ActionSet actionSet;

	public ActionBlock(ActionSet actionSet) {
		this.actionSet = actionSet;
	}

	@Override
	public final int getType() {
		return 10;
	}

	public final ActionSet getActionSet() {
		return actionSet;
	}

	public ActionBlock(ActionSet actionSet, ArrayList<Text> items, ArrayList<BettingList> options) {
		super(items, options);
		this.actionSet = actionSet;
	}
}
