package provider;

/**
 * Gives the context a component was set up with.
 */
public interface ContextProvider {
    Object getContext();
}
