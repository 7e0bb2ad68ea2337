/*
 * Immutable display record of one summary item: title, subtitle, note, caption, reference, image
 * and icon URLs, a count and a Dispatcher, all set once in the constructor.
 */
package app.model.stake;

import dispatch.Dispatcher;

public final class Summary {
    public final String caption;
    public final int count;
    public final String iconUrl;
    public final String imageUrl;
    public final String note;
    public final String reference;
    public final String subtitle;
    public final Dispatcher state;
    public final String title;

    /**
     * The parameter order differs from the field declaration order: callers pass title first and
     * count last.
     */
    public Summary(String title, String subtitle, String reference, String note, Dispatcher state, String imageUrl, String iconUrl, String caption, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.reference = reference;
        this.note = note;
        this.state = state;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.caption = caption;
        this.count = count;
    }
}
