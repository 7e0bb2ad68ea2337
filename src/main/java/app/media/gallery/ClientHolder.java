/*
 * Thin subclass that passes its request factory and size unchanged to the parent data container
 * constructor.
 */
package app.media.gallery;

import oracle.OracleDataContainer;

public final class ClientHolder extends OracleDataContainer {

    public ClientHolder(final Object requestFactory, int size) {
        // requestFactory holds FlagProvider.getInstance(context)
        super(requestFactory, size);
    }
}
