/*
 * TicketItemEvent carrying an int menu id, compared and hashed by that id; TicketItemClickListener
 * creates it for type 0 clicks.
 */
package app.ticket;

public final class OpenMenuItem extends TicketItemEvent {
    public final int menuItem;
    
    public OpenMenuItem(int menuItem) {
        super();
        this.menuItem = menuItem;
    }
    
    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMenuItem)) {
            return false;
        }
        OpenMenuItem that = (OpenMenuItem) other;
        // Equality rests only on menuItem, so two events with menu id 3 are equal.
        return menuItem == that.menuItem;
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so menu id 7 hashes to 7.
        return Integer.hashCode(menuItem);
    }
    
    @Override
    public final java.lang.String toString() {
        return androidx.compose.a_2.s(new StringBuilder("OpenMenuItem(menuItem="), menuItem, ")");
    }
}
