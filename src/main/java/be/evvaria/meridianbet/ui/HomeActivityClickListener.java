/*
 * A single View.OnClickListener class whose selector, fixed at construction, chooses one of eight
 * static HomeActivity click handlers. That handler is called with the stored activity and the
 * clicked view.
 */
package be.evvaria.meridianbet.ui;

import android.view.View;

public final class HomeActivityClickListener implements View.OnClickListener {

	// Picks which HomeActivity click handler this listener forwards to.
	public final int selector;

	public final HomeActivity activity;

	public HomeActivityClickListener(HomeActivity activity, int sel) {
		this.selector = sel;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (selector) {
			case 0:
				HomeActivity.closeExpandedBottomBarOnClick(activity, view);
				break;
			case 1:
				HomeActivity.openHomeOnClick(activity, view);
				break;
			case 2:
				HomeActivity.onRefreshClick(activity, view);
				break;
			case 3:
				HomeActivity.onBackButtonClick(activity, view);
				break;
			case 4:
				HomeActivity.navigateOnClick(activity, view);
				break;
			case 5:
				HomeActivity.openLeftDrawerOnClick(activity, view);
				break;
			case 6:
				HomeActivity.showProfileDialogOnClick(activity, view);
				break;
			// Any selector outside 0 to 6, negative values included, falls through to
			// closeBottomBarOnClick.
			default:
				HomeActivity.closeBottomBarOnClick(activity, view);
				break;
		}
	}
}
