package app.lambdas

import casino.model.CasinoGame

/**
 * The key of a cell of the casino's lazy game lists: a game's list key, else the item itself (the
 * ids of the placeholder cells). [kind] is the id of the compiled lambda.
 */
class KeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as? CasinoGame)?.key ?: item!!
}

/** The key of the cell at an index: [keySelector] applied to that item of [items]. */
class ItemKeyLambda(
    private val kind: Int,
    private val keySelector: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index])
}

/**
 * The content type of the cell at an index of [items]: the lists give none, so all their cells
 * are of one type (null, the lazy list's default).
 */
class ItemContentTypeLambda(
    private val items: List<*>,
    private val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
