package view;

/**
 * Creates the view that shows an in-app message of the push SDK.
 */
public interface MessageViewFactory {
    MessageView createMessageView(ViewRequest request);
}
