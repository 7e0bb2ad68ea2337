/*
 * Maps Lifecycle.Event ordinals to branch numbers 1 to 4 for ON_CREATE, ON_RESUME, ON_STOP and
 * ON_DESTROY; every other event keeps 0.
 */
package app.ui.common;

import androidx.lifecycle.Lifecycle;

// Branch table used by a when-expression over Lifecycle.Event.
public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the runtime enum, so indexing by ordinal stays in range. A
        // NoSuchFieldError for a missing constant is swallowed and leaves that slot at 0.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
