/*
 * Callback for static HomeActivity methods that need no activity instance. The selector picks one
 * of five methods, obj is cast to that method's parameter type, and the method's result is
 * returned.
 */
package be.evvaria.meridianbet.ui;

import app.coroutine.result.UnitValue;
import app.errors2.PaymentError;

import callbacks.EventCallback;

import be.evvaria.meridianbet.core.modelui.SettingsData;

public final class HomeActivityStaticFunction implements EventCallback {

	// Picks which static HomeActivity callback this function forwards to.
	public final int selector;

	public HomeActivityStaticFunction(int sel) {
		this.selector = sel;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (selector) {
			case 0:
				return HomeActivity.ignoreUnitEvent((UnitValue) obj);
			case 1:
				return HomeActivity.storeSettings((SettingsData) obj);
			case 2:
				return HomeActivity.ignoreStateEvent((PaymentError) obj);
			case 3:
				return HomeActivity.ignoreString((String) obj);
			// Any selector outside 0 to 3 goes to ignoreEvent, with obj cast to UnitValue.
			default:
				return HomeActivity.ignoreEvent((UnitValue) obj);
		}
	}
}
