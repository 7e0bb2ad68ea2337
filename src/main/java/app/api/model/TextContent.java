package app.api.model;

/** A text the player sends to the assistant. Type code 16. */
public final class TextContent extends Section2 {
    public String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public final int getType() {
        return 16;
    }
}
