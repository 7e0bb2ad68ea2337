/*
 * A Function0 whose selector picks which static HomeActivity method to call with the stored
 * activity; invoke returns that method's result unchanged.
 */
package be.evvaria.meridianbet.ui;

import kotlin.jvm.functions.Function0;

public final class HomeActivityIndexedSupplier implements Function0 {

	// Picks which HomeActivity value this supplier returns.
	public final int selector;

	public final HomeActivity activity;

	public HomeActivityIndexedSupplier(HomeActivity activity, int sel) {
		this.selector = sel;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		switch (selector) {
			case 0:
				return HomeActivity.provideLazyValue(activity);
			case 1:
				return HomeActivity.provideSecondaryLazyValue(activity);
			// Any selector other than 0 or 1 calls restartActivity.
			default:
				return HomeActivity.restartActivity(activity);
		}
	}
}
