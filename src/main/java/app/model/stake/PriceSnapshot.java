/*
 * Immutable quote holding bid and ask prices in one currency, tagged with its source, a timestamp
 * and a scale value, all fixed at construction.
 */
package app.model.stake;

import engine.Currency;

import pricing.PriceSource;

public final class PriceSnapshot {
    public final double ask;
    public final double bid;
    public final Currency currency;
    public final int scale;
    public final PriceSource source;
    public final long timestamp;

    public PriceSnapshot(long timestamp, PriceSource source, Currency currency, double bid, double ask, int scale) {
        this.timestamp = timestamp;
        this.source = source;
        this.currency = currency;
        this.bid = bid;
        this.ask = ask;
        this.scale = scale;
    }
}
