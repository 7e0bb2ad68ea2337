package app.casino.ui;

/**
 * Injects CasinoActivity; implemented by the activity component.
 */
public interface CasinoActivity_GeneratedInjector {
}
