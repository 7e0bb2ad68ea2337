package be.evvaria.meridianbet.ui;

import ae.a_2;

public final class HomeActivityStaticSupplier implements a_2 {

	@Override
	public final Object invoke() {
		// Holds no state, so one instance can serve every caller.
		return HomeActivity.doNothing();
	}
}
