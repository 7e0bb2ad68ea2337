/*
 * Stateless singleton action that PellaDexClickListener sends when the option is turned off.
 */
package app.pelladex;

public final class NoPellaDexOption extends PellaDexAction {
    public static final NoPellaDexOption INSTANCE = new NoPellaDexOption();
}
