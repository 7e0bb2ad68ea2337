package casino.model

/**
 * One section of a casino page as the lobby draws it: key is the section's layout type (it sizes
 * the section's pages), kind its section type (RECOMMENDER_UNSEEN...).
 */
data class CasinoSectionItem(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val key: String,
    @JvmField val pageId: Int,
    @JvmField val kind: String,
) {
    val sizeKey: String get() = key
    val type: String get() = key
}
