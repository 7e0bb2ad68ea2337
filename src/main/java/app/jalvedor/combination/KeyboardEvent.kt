package app.jalvedor.combination

/**
 * What the combinations list sends to the ticket's stake keyboard: the input to attach it to, the
 * field to register, the combination picked or typed, the total stake, a reset.
 */
abstract class KeyboardEvent
