/*
 * Any broadcast it receives is logged; then ReceiverRegistry is refreshed and each of its
 * RequestDispatchers gets onRequestFinished. For ConfigFetcher, that call sends its stored request
 * again.
 */
package app.messaging;

import logging.AppConfigHolder;
import util.CommonUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PushBroadcastReceiver extends BroadcastReceiver {
	public PushBroadcastReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		AppConfigHolder.log(2, "PIOCR oR Dumping Intent...");
		CommonUtils.dumpIntent(intent);
		ReceiverRegistry receiverRegistry = ReceiverRegistry.instance;
		receiverRegistry.refresh();
		CopyOnWriteArrayList<RequestDispatcher> dispatchers = receiverRegistry.dispatchers;
		if (dispatchers != null) {
			for (RequestDispatcher requestDispatcher : dispatchers) {
				requestDispatcher.onRequestFinished();
			}
		}
	}
}
