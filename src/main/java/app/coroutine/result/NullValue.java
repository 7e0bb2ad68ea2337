/*
 * ValueProvider whose value is always null and whose text form is "null".
 */
package app.coroutine.result;

import java.io.Serializable;

public final class NullValue implements ValueProvider, Serializable {
    public Object getValue() {
        return null;
    }

    public String toString() {
        return "null";
    }
}
