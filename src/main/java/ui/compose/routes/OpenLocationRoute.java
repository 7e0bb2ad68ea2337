/*
 * Route value that carries a menu id, with equality and hashing based only on that id.
 */
package ui.compose.routes;

public final class OpenLocationRoute extends RouteBase {

    public final int menuId;

    public OpenLocationRoute(int menuId) {
        this.menuId = menuId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof rules out null and every other route type.
        if (!(obj instanceof OpenLocationRoute)) return false;
        return menuId == ((OpenLocationRoute) obj).menuId;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: equal ids give equal hashes.
        return Integer.hashCode(menuId);
    }

    @Override
    public String toString() {
        return androidx.compose.a_2.s(new StringBuilder("OnOpenLocationOnSport(menuId="), this.menuId, ")");
    }
}
