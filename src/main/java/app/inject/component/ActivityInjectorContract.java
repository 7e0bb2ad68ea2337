package app.inject.component;

/**
 * A component that injects the fragments of its activity.
 */
public interface ActivityInjectorContract {
}
