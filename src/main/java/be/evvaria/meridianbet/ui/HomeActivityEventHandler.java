/*
 * Routes each incoming event to the HomeActivity method chosen by the selector set at
 * construction. invoke casts the object to the parameter type that method takes, and every branch
 * returns Unit.INSTANCE, so the handler behaves like a Kotlin function that returns Unit. If the
 * runtime type of the event does not match its selector, the cast throws ClassCastException before
 * the activity is called.
 */
package be.evvaria.meridianbet.ui;

import callbacks.EventCallback;

import terms.TermsEvent;
import kotlin.Unit;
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

import cookie.CookieWidgetEvent;

import java.util.List;

public final class HomeActivityEventHandler implements EventCallback {

	// Picks which HomeActivity callback this handler forwards to.
	public final int selector;

	public final HomeActivity activity;

	public HomeActivityEventHandler(HomeActivity activity, int sel) {
		this.selector = sel;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (selector) {
			case 0:
				// Selectors 0, 1, 2, 9 and 18 all take a LeftMenuEvent; 18 also clears the view
				// model's pending event.
				activity.onLeftMenuEvent((LeftMenuEvent) obj);
				return Unit.INSTANCE;
			case 1:
				activity.onLeftMenuEvent((LeftMenuEvent) obj);
				return Unit.INSTANCE;
			case 2:
				activity.onLeftMenuEvent((LeftMenuEvent) obj);
				return Unit.INSTANCE;
			case 3:
				activity.onTabSelected((AppEvent) obj);
				return Unit.INSTANCE;
			case 4:
				activity.onDialogTrigger((Long) obj);
				return Unit.INSTANCE;
			case 5:
				activity.onNetProfitUpdate((LifetimeNetProfitUI) obj);
				return Unit.INSTANCE;
			case 6:
				activity.onForceInfoDialog((ForceInfoDialogUI) obj);
				return Unit.INSTANCE;
			case 7:
				// The List is raw, so element types are not checked here; selector 28 passes its
				// list on in the same way.
				activity.bindNotificationCount((List) obj);
				return Unit.INSTANCE;
			case 8:
				activity.onTermsAndConditionsEvent((TermsEvent) obj);
				return Unit.INSTANCE;
			case 9:
				activity.onLeftMenuEvent((LeftMenuEvent) obj);
				return Unit.INSTANCE;
			case 10:
				activity.onCookieWidgetEvent((CookieWidgetEvent) obj);
				return Unit.INSTANCE;
			case 11:
				activity.onDrawerEvent((DrawerEvent) obj);
				return Unit.INSTANCE;
			case 12:
				activity.onCasinoPlayEvent((HomeAction) obj);
				return Unit.INSTANCE;
			// Selectors 13, 16 and 17 ignore obj and pass Unit.INSTANCE to the activity instead.
			case 13:
				activity.onAccountActivated(Unit.INSTANCE);
				return Unit.INSTANCE;
			// Selectors 14, 20, 22, 23 and 27 all take a PaymentError but send it to different
			// activity reactions.
			case 14:
				activity.showErrorAndDismiss((PaymentError) obj);
				return Unit.INSTANCE;
			case 15:
				activity.bindTicketButton((TicketUI) obj);
				return Unit.INSTANCE;
			case 16:
				activity.onProfileRefresh(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 17:
				activity.refreshProfile(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 18:
				activity.handleMenuEventAndReset((LeftMenuEvent) obj);
				return Unit.INSTANCE;
			// Selectors 19 and 21 both expect a String, so swapping them would still pass the cast
			// but would reach the wrong method.
			case 19:
				activity.openFragmentIfPresent((String) obj);
				return Unit.INSTANCE;
			case 20:
				activity.showErrorState((PaymentError) obj);
				return Unit.INSTANCE;
			case 21:
				activity.onDirectPlayingChanged((String) obj);
				return Unit.INSTANCE;
			case 22:
				activity.onVerificationRequired((PaymentError) obj);
				return Unit.INSTANCE;
			case 23:
				activity.onTicketError((PaymentError) obj);
				return Unit.INSTANCE;
			case 24:
				activity.openLeagueFromNotification((LeagueForOpenNotificationUI) obj);
				return Unit.INSTANCE;
			case 25:
				activity.onRegionNotificationOpen((RegionForOpenNotificationUI) obj);
				return Unit.INSTANCE;
			case 26:
				activity.onTicketRefreshRequested((Boolean) obj);
				return Unit.INSTANCE;
			case 27:
				activity.showSetLimitDialog((PaymentError) obj);
				return Unit.INSTANCE;
			case 28:
				activity.updateNotificationIcon((List) obj);
				return Unit.INSTANCE;
			// Every selector above 28, and any negative one, treats obj as a StateHandler for the
			// login state.
			default:
				activity.updateLoginState((StateHandler) obj);
				return Unit.INSTANCE;
		}
	}
}
