/*
 * Runs in the background and loops until AppState reports state 1, then waits up to 3 seconds and
 * cancels itself. AsyncTask then calls onCancelled on the main thread, which hands the container
 * to launcher.showInAppMessage.
 */
package app.messaging;

import messages.BannerMessage;
import logging.AppConfigHolder;
import events.EventTypes;

import android.os.AsyncTask;

public final class IamLaunchTask extends AsyncTask<Void, Void, Void> {

	public final PushIOManager launcher;
	public final BannerMessage container;

	public IamLaunchTask(PushIOManager launcher, BannerMessage container) {
		super();
		this.launcher = launcher;
		this.container = container;
	}

	@Override
	public Void doInBackground(Void[] objects) {
		// wait for 3s
		while (!isCancelled()) {
			if (EventTypes.isSame(AppState.instance.getState(), 1)) {
				try {
					synchronized (this) {
						wait(3000);
					}
				} catch (InterruptedException ignored) {}
				// The task cancels itself instead of returning, so that onCancelled, not
				// onPostExecute, launches the message; an interrupted wait still cancels.
				cancel(true);
			}
		}
		return null;
	}

	@Override
	public void onCancelled() {
		AppConfigHolder.log(2, "PIOActDT launching IAM container...");
		launcher.showInAppMessage(container);
	}

	@Override
	public void onPostExecute(Void aVoid) {
	}
}
