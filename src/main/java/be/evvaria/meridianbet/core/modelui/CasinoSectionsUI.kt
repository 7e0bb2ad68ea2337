/*
 * Holds one casino page section's display settings; equality and hashing use only sectionId, so
 * two sections with different names or layouts still compare equal.
 */
package be.evvaria.meridianbet.core.modelui

data class CasinoSectionsUI(
    val sectionId: Int,
    val sectionName: String,
    val casinoPageSectionType: String,
    val casinoPageSectionLayoutType: String,
    val numberOfGames: Int,
    val displayOrder: Int,
    val pageId: Int
) {
    companion object {
        val RECOMMENDER_UNSEEN = "RECOMMENDER_UNSEEN"
    }

    // Sections are considered equal when their ids match.
    override fun equals(other: Any?): Boolean {
        if (other !is CasinoSectionsUI || sectionId != other.sectionId) {
            return false
        }
        return true
    }

    /**
     * The hash is the id itself, so sections that are equal always share a hash, which keeps hash
     * sets and maps consistent.
     */
    override fun hashCode(): Int = sectionId
}
