package app.pelladex

/**
 * The bet builder's confirm button: the match screen resets the builder (selections reloaded,
 * dialog cleared, ticket button shown again).
 */
object PellaDexConfirm : PellaDexAction()

/** The match screen's name for [PellaDexConfirm]. */
typealias PellaDexReset = PellaDexConfirm
