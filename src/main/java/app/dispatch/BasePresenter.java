package app.dispatch;

/**
 * Base of the chat presenters: model is the data the presenter works on and view the screen part it
 * drives. Both are cleared when the view goes away, after which the presenter does nothing.
 */
public class BasePresenter {
    public Object model;
    public Object view;

    public BasePresenter(Object model) {
        this.model = model;
    }
}
