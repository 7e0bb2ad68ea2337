package app.api.model;

/**
 * The assistant's typing indicator: which agent side sent it (source) and whether it is typing
 * (state). Type code 17.
 */
public final class EmptyContent extends Section2 {
    public String source;
    public String state;

    @Override
    public final int getType() {
        return 17;
    }
}
