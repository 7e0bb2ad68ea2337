/*
 * Debounces a single callback. A tap within debounceMillis of the last accepted tap, as stored in
 * the shared lastClickTime state, is only logged; otherwise the time is stored and onClick runs.
 * Both mode values run identical code, so mode has no effect on the result.
 */
package app.casino.gamemodal;

import android.os.SystemClock;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClickAction implements Function0 {
    public final int mode;
    public final long debounceMillis;
    public final Function0 onClick;
    public final androidx.compose.runtime.MutableState lastClickTime;

    public DebouncedClickAction(long debounceMillis, Function0 onClick, androidx.compose.runtime.MutableState lastClickTime, int mode) {
        this.mode = mode;
        this.debounceMillis = debounceMillis;
        this.onClick = onClick;
        this.lastClickTime = lastClickTime;
    }

    @Override
    public final Object invoke() {
        long currentTime;
        long lastTime;
        switch (mode) {
            case 0: {
                currentTime = SystemClock.elapsedRealtime();
                androidx.compose.runtime.MutableState state = lastClickTime;
                lastTime = ((Number) state.getValue()).longValue();
                // For debounceMillis 1000 and a stored time of 5000, a tap at 5999 is dropped and
                // one at 6000 is accepted, since the test is strictly less-than.
                if (currentTime - lastTime < debounceMillis) {
                    Log.d("TEST_", "click disabled");
                } else {
                    // The time is stored before onClick runs, so a nested tap triggered by onClick
                    // counts as too soon.
                    lastClickTime.setValue(SystemClock.elapsedRealtime());
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                currentTime = SystemClock.elapsedRealtime();
                androidx.compose.runtime.MutableState state2 = lastClickTime;
                lastTime = ((Number) state2.getValue()).longValue();
                if (currentTime - lastTime < debounceMillis) {
                    Log.d("TEST_", "click disabled");
                } else {
                    lastClickTime.setValue(SystemClock.elapsedRealtime());
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
