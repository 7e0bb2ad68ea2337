/*
 * Abstract Composer base whose constructor passes null for all three superclass arguments.
 */
package app.compose;

import androidx.compose.Composer;

public abstract class BaseComposer extends Composer {

    protected BaseComposer() {
        super(null, null, null);
    }
}
