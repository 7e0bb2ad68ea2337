/*
 * Section reporting type 13 with no fields of its own; inherited fields stay null.
 */
package app.api.model;

public final class MediaSection extends Section2 {
    @Override
    public final int getType() {
        return 13;
    }
}
