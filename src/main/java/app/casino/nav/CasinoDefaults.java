/*
 * Holds one shared composable content value built from the filter icon button content.
 */
package app.casino.nav;

import app.compose.ComposableContent;

public abstract class CasinoDefaults {

    public static final ComposableContent defaults = new ComposableContent(FilterIconButtonContent.INSTANCE, -1852410988, false);
}
