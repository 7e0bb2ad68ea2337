package app.casino.constants;

/** One group of casino filters of {@link CasinoFilters} (sort order, view mode...): its id and whether it is offered. */
public final class FilterGroup {
    public final int id;
    public final boolean enabled;

    public FilterGroup(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }
}
