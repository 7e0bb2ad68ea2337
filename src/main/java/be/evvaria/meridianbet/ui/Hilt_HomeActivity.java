/*
 * Base class for HomeActivity that runs Hilt member injection once, when the activity's context
 * first becomes available. The constructor registers the listener, and the injected flag turns any
 * later inject call into a no-op.
 */
package be.evvaria.meridianbet.ui;

import android.content.Context;

import app.base.BaseActivity2;

public abstract class Hilt_HomeActivity extends BaseActivity2 {

	private boolean injected;

	public Hilt_HomeActivity() {
		this.injected = false;
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_HomeActivity.this.inject();
			}
		});
	}

	@Override
	public void inject() {
		if (!injected) {
			// The flag is set before injecting, so a repeat call, even one reached during
			// injection, does nothing.
			injected = true;
			((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
		}
	}
}
