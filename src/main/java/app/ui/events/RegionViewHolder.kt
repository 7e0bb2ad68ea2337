package app.ui.events

/** Base of the events that the fenretia payment form sends to its dialog. */
abstract class RegionViewHolder
