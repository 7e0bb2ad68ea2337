/*
 * Holds seven FilterOption constants, each built from an int and a boolean, and two FilterGroup
 * constants that the static initializer assigns once, when the class is first loaded. The class is
 * abstract, so it is used only through its static fields.
 */
package app.casino.constants;

abstract public class CasinoFilters {
    public static final FilterOption ALL_GAMES = new FilterOption(4, true);
    public static final FilterOption NEW_GAMES = new FilterOption(0, true);
    public static final FilterOption FAVOURITES = new FilterOption(2, false);
    public static final FilterOption LIVE_DEALER = new FilterOption(1, true);
    public static final FilterOption SLOTS = new FilterOption(3, true);
    public static final FilterOption TABLE_GAMES = new FilterOption(5, true);
    public static final FilterOption JACKPOTS = new FilterOption(6, false);
    public static final FilterGroup SORT_ORDER;
    public static final FilterGroup VIEW_MODE;

    static {
        new FilterGroup(2, true);
        SORT_ORDER = new FilterGroup(3, true);
        VIEW_MODE = new FilterGroup(0, true);
        new FilterGroup(1, true);
    }
}
