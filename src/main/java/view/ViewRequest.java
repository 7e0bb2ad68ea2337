package view;

/**
 * What a message view is asked for: the kind of in-app message to show.
 */
public final class ViewRequest {
}
