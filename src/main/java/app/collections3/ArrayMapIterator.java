/*
 * Iterator over a flat buffer that stores each key directly before its value. kind picks what next
 * returns: an Action built from the pair, only the key, or only the value.
 */
package app.collections3;

import collections.Action;
import collections.ConfigManager;

public final class ArrayMapIterator extends ConfigManager {
    // 0 yields entries, 1 yields keys, anything else yields values; the buffer holds key/value pairs side by side.
    public final int kind;

    public ArrayMapIterator(int i) {
        super(1);
        this.kind = i;
    }

    @Override // collections.ConfigManager
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Every branch moves position forward by 2, so position always points at a key
                // slot. For example, from 4 the key is keyValues[4] and the value keyValues[5].
                int i = this.position;
                this.position = i + 2;
                Object[] objArr = this.keyValues;
                return new Action(1, objArr[i], objArr[i + 1]);
            case 1:
                int i2 = this.position;
                this.position = i2 + 2;
                return this.keyValues[i2];
            default:
                int i3 = this.position;
                this.position = i3 + 2;
                return this.keyValues[i3 + 1];
        }
    }
}
