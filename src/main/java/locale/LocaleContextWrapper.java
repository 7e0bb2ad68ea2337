package locale;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A context whose resources follow the locale of the configuration it was created with.
 */
public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
