package app.casino.ui

/**
 * The lobby header's action handle (the casino header's controller): the header runs it with
 * invoke(). The lobby passes none (null) where the header has no action of its own.
 */
fun interface ScreenHandle {
    operator fun invoke()
}

/** The lobby body's name for the header handle. */
typealias CasinoHeaderState = ScreenHandle
