package be.evvaria.meridianbet.ui;

/**
 * Injects HomeActivity; implemented by the activity component.
 */
public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
