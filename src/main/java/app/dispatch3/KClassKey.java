/*
 * Holds one Kotlin KClass reference, fixed at construction in a final field.
 */
package app.dispatch3;

import kotlin.reflect.KClass;

public final class KClassKey {

    public final KClass kClass;

    public KClassKey(KClass kClass) {
        this.kClass = kClass;
    }
}
