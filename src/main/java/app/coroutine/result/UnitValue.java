/*
 * Single shared unit object exposed under three static field names, all referring to one instance;
 * it prints as kotlin.Unit.
 */
package app.coroutine.result;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();
    public static final UnitValue INSTANCE = instance;
    public static final UnitValue value = instance;

    public String toString() {
        return "kotlin.Unit";
    }
}
