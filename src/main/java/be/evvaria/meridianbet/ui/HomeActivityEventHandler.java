package be.evvaria.meridianbet.ui;

import callbacks.EventCallback;

import app.consent.ui.ConsentEvent;
import app.coroutine.result.UnitValue;
import app.errors2.PaymentError;
import app.event3.AppEvent;
import app.outcome.StateHandler;

import be.evvaria.meridianbet.core.modelui.ForceInfoDialogUI;
import be.evvaria.meridianbet.core.modelui.LeagueForOpenNotificationUI;
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.core.modelui.RegionForOpenNotificationUI;
import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent;
import be.evvaria.meridianbet.ui.view.drawer.DrawerEvent;

import casino.home.ui.HomeAction;

import cookies.CookieWidgetEvent;

import java.util.List;

public final class HomeActivityEventHandler implements EventCallback {

	// Picks which HomeActivity callback this handler forwards to.
	public final int selector;

	public final HomeActivity activity;

	/**
	 * The selector and the event type must agree: a given instance always expects the same
	 * argument type.
	 */
	public HomeActivityEventHandler(HomeActivity activity, int sel) {
		this.selector = sel;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj) {
		// Each case casts obj to its target's type; a mismatch throws ClassCastException before
		// the handler runs. A null obj passes every cast and reaches the handler as null.
		switch (selector) {
			case 0:
				// Selectors 0, 1, 2, 9 and 18 all take a LeftMenuEvent but forward to different
				// handlers.
				return HomeActivity.dispatchMenuItemEvent(activity, (LeftMenuEvent) obj);
			case 1:
				return HomeActivity.handleLeftMenuEventForAction(activity, (LeftMenuEvent) obj);
			case 2:
				return HomeActivity.dispatchMenuClickEvent(activity, (LeftMenuEvent) obj);
			case 3:
				return HomeActivity.handleTabSelected(activity, (AppEvent) obj);
			case 4:
				return HomeActivity.onDialogTrigger(activity, (Long) obj);
			case 5:
				return HomeActivity.onNetProfitUpdate(activity, (LifetimeNetProfitUI) obj);
			case 6:
				return HomeActivity.onForceInfoDialog(activity, (ForceInfoDialogUI) obj);
			case 7:
				// Raw List: the element types are not checked here.
				return HomeActivity.bindNotificationCount(activity, (List) obj);
			case 8:
				return HomeActivity.handleTermsEvent(activity, (ConsentEvent) obj);
			case 9:
				return HomeActivity.dispatchLeftMenuEvent(activity, (LeftMenuEvent) obj);
			case 10:
				return HomeActivity.handleCookieWidgetEvent(activity, (CookieWidgetEvent) obj);
			case 11:
				return HomeActivity.handleDrawerEvent(activity, (DrawerEvent) obj);
			case 12:
				return HomeActivity.handleCasinoPlayEvent(activity, (HomeAction) obj);
			case 13:
				return HomeActivity.onAccountActivated(activity, (UnitValue) obj);
			case 14:
				return HomeActivity.showErrorAndDismiss(activity, (PaymentError) obj);
			case 15:
				return HomeActivity.bindTicketButton(activity, (TicketUI) obj);
			case 16:
				return HomeActivity.onProfileRefresh(activity, (UnitValue) obj);
			case 17:
				return HomeActivity.refreshProfile(activity, (UnitValue) obj);
			case 18:
				return HomeActivity.handleMenuEventAndReset(activity, (LeftMenuEvent) obj);
			case 19:
				return HomeActivity.openFragmentIfPresent(activity, (String) obj);
			case 20:
				return HomeActivity.showErrorState(activity, (PaymentError) obj);
			case 21:
				return HomeActivity.onDirectPlayingChanged(activity, (String) obj);
			case 22:
				return HomeActivity.onVerificationRequired(activity, (PaymentError) obj);
			case 23:
				return HomeActivity.onTicketError(activity, (PaymentError) obj);
			case 24:
				return HomeActivity.openLeagueFromNotification(activity, (LeagueForOpenNotificationUI) obj);
			case 25:
				return HomeActivity.onRegionNotificationOpen(activity, (RegionForOpenNotificationUI) obj);
			case 26:
				return HomeActivity.onTicketRefreshRequested(activity, (Boolean) obj);
			case 27:
				return HomeActivity.showSetLimitDialog(activity, (PaymentError) obj);
			case 28:
				return HomeActivity.updateNotificationIcon(activity, (List) obj);
			// Every selector outside 0 to 28 ends here and must carry a StateHandler.
			default:
				return HomeActivity.updateLoginState(activity, (StateHandler) obj);
		}
	}
}
