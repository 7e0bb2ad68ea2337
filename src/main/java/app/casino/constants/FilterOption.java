package app.casino.constants;

/** One casino game filter of {@link CasinoFilters}: its id and whether it is offered. */
public final class FilterOption {
    public final int id;
    public final boolean enabled;

    public FilterOption(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }
}
