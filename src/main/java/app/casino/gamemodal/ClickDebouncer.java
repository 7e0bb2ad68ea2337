/*
 * Drops taps that arrive within debounceMillis of the last accepted one, using the shared
 * lastClickTime state. An accepted tap either calls onClick or sends RouteSettings.INSTANCE to
 * onEvent.
 */
package app.casino.gamemodal;

import android.os.SystemClock;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.compose.routes.RouteSettings;

public final class ClickDebouncer implements Function0 {
    public final long debounceMillis;
    public final boolean useFirstAction;
    public final Function0 onClick;
    public final Function1 onEvent;
    public final androidx.compose.runtime.MutableState lastClickTime;

    public ClickDebouncer(long debounceMillis, boolean useFirstAction, Function0 onClick, Function1 onEvent, androidx.compose.runtime.MutableState lastClickTime) {
        this.debounceMillis = debounceMillis;
        this.useFirstAction = useFirstAction;
        this.onClick = onClick;
        this.onEvent = onEvent;
        this.lastClickTime = lastClickTime;
    }

    @Override
    public final Object invoke() {
        long currentTime = SystemClock.elapsedRealtime();
        long lastTime = ((Number) lastClickTime.getValue()).longValue();
        // With debounceMillis 500 and a last time of 1000, a tap at 1300 is only logged, while a
        // tap at 1500 or later is accepted.
        if (currentTime - lastTime < debounceMillis) {
            Log.d("TEST_", "click disabled");
        } else {
            // The clock is read again and stored before the action runs, so a tap raised from
            // inside the action is measured against this one.
            lastClickTime.setValue(SystemClock.elapsedRealtime());
            // When useFirstAction is true, onClick runs. Otherwise onEvent receives
            // RouteSettings.INSTANCE.
            if (useFirstAction) {
                onClick.invoke();
            } else {
                onEvent.invoke(RouteSettings.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
