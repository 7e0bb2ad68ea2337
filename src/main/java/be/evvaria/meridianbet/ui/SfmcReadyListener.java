/*
 * Once the Marketing Cloud SDK reports that it is ready, passes the SDK instance on to
 * enableGeofence.
 */
package be.evvaria.meridianbet.ui;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

public final class SfmcReadyListener implements SFMCSdkReadyListener {

	@Override
	public final void ready(SFMCSdk it) {
		HomeActivity$enableSourceCloudGeofence$1.enableGeofence(it);
	}
}
