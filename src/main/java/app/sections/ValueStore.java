/*
 * Exposes one static HashMap in a non-final field that can be replaced.
 */
package app.sections;

import java.util.HashMap;

public abstract class ValueStore {
    public static HashMap values = new HashMap();
}
