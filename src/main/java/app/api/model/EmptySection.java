/*
 * Section reporting type 12 with no fields; every inherited field stays null.
 */
package app.api.model;

public final class EmptySection extends Section2 {
    @Override
    public final int getType() {
        return 12;
    }
}
