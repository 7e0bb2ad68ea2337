/*
 * Abstract base that pairs an insertion-ordered handler map with message dispatch defined by
 * subclasses.
 */
package app.dispatch3;

import java.util.LinkedHashMap;

public abstract class HandlerRegistry {

    public final LinkedHashMap handlers = new LinkedHashMap<>();

    public abstract Object dispatch(BaseFragment2 message);
}
