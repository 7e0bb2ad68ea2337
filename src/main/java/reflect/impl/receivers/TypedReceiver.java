/*
 * Interface with a single getter that returns an object's v_2 type.
 */
package reflect.impl.receivers;

import af.v_2;

public interface TypedReceiver {
    v_2 getType();
}
