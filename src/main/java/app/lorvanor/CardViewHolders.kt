package app.lorvanor

/** A row of the saved LorvaNor cards list, under the name its adapter uses. */
typealias BaseEventViewHolder = LorvaNorCardViewHolder

/** The list's "add new card" row, under the name its adapter uses. */
typealias BottomPaddingViewHolder = AddNewCardViewHolder
