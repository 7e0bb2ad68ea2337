package app.text

/** The shared diff callback of this package's lists; viewType picks the item class. */
typealias ItemDiffCallback = MultiTypeDiffCallback<Any>
