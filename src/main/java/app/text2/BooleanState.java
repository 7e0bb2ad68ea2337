/*
 * Holds a fixed boolean and exposes it as an ObservableState whose getValue boxes it with
 * Boolean.valueOf.
 */
package app.text2;

import app.image.ObservableState;

public final class BooleanState implements ObservableState {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
