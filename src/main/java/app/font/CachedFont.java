/*
 * Pairs a loaded font value with a flag telling whether the font cache may keep it; getValue
 * returns the value as stored.
 */
package app.font;

import app.image.ObservableState;

public final class CachedFont implements ObservableState {
    public final Object value;

    public final boolean cacheable;

    public CachedFont(Object obj, boolean z) {
        this.value = obj;
        this.cacheable = z;
    }

    @Override // app.image.ObservableState
    public final Object getValue() {
        return this.value;
    }
}
