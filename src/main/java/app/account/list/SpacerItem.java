/*
 * Stateless list item shared through INSTANCE, in the same way as EmptyItem.
 */
package app.account.list;

public final class SpacerItem extends ListItem {
    public static final SpacerItem INSTANCE = new SpacerItem();
}
