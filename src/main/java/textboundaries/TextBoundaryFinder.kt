package textboundaries

/**
 * Finds text boundaries around an index; each member returns -1 when there is none. b and d give
 * the boundary before and after that starts a segment, g and f the nearest one on either side.
 */
interface TextBoundaryFinder {
    fun b(index: Int): Int
    fun d(index: Int): Int
    fun f(index: Int): Int
    fun g(index: Int): Int
}
