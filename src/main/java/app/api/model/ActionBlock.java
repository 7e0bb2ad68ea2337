package app.api.model;

import java.util.ArrayList;

/**
 * Type 10, a shared location. The one-argument constructor relies on Section2's no-argument
 * constructor.
 */
public final class ActionBlock extends Section2 {
	public final GeoLocation actionSet;

	public ActionBlock(GeoLocation actionSet) {
		this.actionSet = actionSet;
	}

	@Override
	public final int getType() {
		return 10;
	}

	public final GeoLocation getActionSet() {
		return actionSet;
	}

	public ActionBlock(GeoLocation actionSet, ArrayList items, ArrayList options) {
		super(items, options);
		this.actionSet = actionSet;
	}
}
