/*
 * Stateless list item, shared through the single INSTANCE, so callers never need to allocate one.
 */
package app.account.list;

public final class EmptyItem extends ListItem {
    public static final EmptyItem INSTANCE = new EmptyItem();
}
