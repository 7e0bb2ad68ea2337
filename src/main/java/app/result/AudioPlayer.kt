package app.result

/**
 * The outcome a call hands back: SuccessState with its data, or ErrorState with its error.
 */
sealed class AudioPlayer
