/*
 * Here invoke returns whatever the chosen static HomeActivity method returns, unlike
 * HomeActivityEventHandler, which always returns Unit. The selector, set once, decides both the
 * cast applied to obj and the target method, and the stored activity is passed as the first
 * argument.
 */
package be.evvaria.meridianbet.ui;

import callbacks.EventCallback;

import app.coroutine.result.UnitValue;
import app.outcome.StateHandler;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;

import java.util.List;

public final class HomeActivityMenuHandler implements EventCallback {

	// Picks which HomeActivity callback this handler forwards to.
	public final int selector;

	public final HomeActivity activity;

	public HomeActivityMenuHandler(HomeActivity activity, int sel) {
		this.selector = sel;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (selector) {
			case 0:
				return HomeActivity.onCasinoGameState(activity, (StateHandler) obj);
			case 1:
				return HomeActivity.onCasinoLaunchStateChanged(activity, (StateHandler) obj);
			case 2:
				return HomeActivity.updateBottomBarItems(activity, (List) obj);
			case 3:
				return HomeActivity.updateExpandedBottomBar(activity, (List) obj);
			case 4:
				return HomeActivity.onMenuNavigationClick(activity, (UnitValue) obj);
			// Any selector outside 0 to 4 treats obj as a MenuEvent.
			default:
				return HomeActivity.handleMenuEvent(activity, (MenuEvent) obj);
		}
	}
}
