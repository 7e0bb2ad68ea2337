/*
 * Dagger factory that builds a new ThemeUtil on every get call, fetching the Application from the
 * stored provider each time. newInstance lets a caller build a ThemeUtil straight from an
 * Application, without any provider.
 */
package be.evvaria.meridianbet.common.util;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class ThemeUtil_Factory implements Factory {

	private final Provider applicationProvider;

	public ThemeUtil_Factory(Provider applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	public static ThemeUtil_Factory create(Provider applicationProvider) {
		return new ThemeUtil_Factory(applicationProvider);
	}

	public static ThemeUtil newInstance(Application application) {
		return new ThemeUtil(application);
	}

	@Override
	public ThemeUtil get() {
		// The Provider is raw, so this cast fails at runtime if the provider yields anything other
		// than an Application.
		return newInstance((Application) applicationProvider.get());
	}
}
