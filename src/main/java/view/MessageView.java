package view;

/**
 * A view that shows an in-app message of the push SDK.
 */
public interface MessageView {
}
