package app.inject.provide;

/**
 * Gives a value each time get() is called.
 */
public interface ValueProvider {
    Object get();
}
