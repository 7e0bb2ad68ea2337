package be.evvaria.meridianbet.common.util;

import Td.a_2;

import android.app.Application;

import ld.c_2;

public final class ThemeUtil_Factory implements c_2 {

	private final a_2 applicationProvider;

	public ThemeUtil_Factory(a_2 applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	public static ThemeUtil_Factory create(a_2 applicationProvider) {
		return new ThemeUtil_Factory(applicationProvider);
	}

	/**
	 * Builds a ThemeUtil directly, without going through a provider.
	 */
	public static ThemeUtil newInstance(Application application) {
		return new ThemeUtil(application);
	}

	@Override
	public ThemeUtil get() {
		// Every get() builds a new ThemeUtil; nothing here caches it.
		return newInstance((Application) applicationProvider.get());
	}
}
