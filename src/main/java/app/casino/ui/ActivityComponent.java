package app.casino.ui;

/**
 * The component of an activity of the app, as the casino game screen checks it.
 */
public interface ActivityComponent {
}
