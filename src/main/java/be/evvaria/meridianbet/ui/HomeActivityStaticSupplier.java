/*
 * A Function0 that calls HomeActivity.doNothing and returns its result.
 */
package be.evvaria.meridianbet.ui;

import kotlin.jvm.functions.Function0;

public final class HomeActivityStaticSupplier implements Function0 {

	@Override
	public final Object invoke() {
		return HomeActivity.doNothing();
	}
}
