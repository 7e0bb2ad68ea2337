/*
 * Exposes one static ArrayList that any class can read or change.
 */
package app.sections;

import java.util.ArrayList;

public abstract class ItemBuffer {
    public static final ArrayList items = new ArrayList();
}
