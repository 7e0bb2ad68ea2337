/*
 * Abstract Badger type with no members; concrete subclasses must implement the Badger methods.
 */
package app.badge;

import me.leolin.shortcutbadger.Badger;

public abstract class ApeXBadgeProvider implements Badger {}
