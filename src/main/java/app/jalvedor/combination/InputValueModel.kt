/*
 * Mutable holder of one combination row's typed stake, combination count and title, with value
 * equality over all three fields.
 */
package app.jalvedor.combination

class InputValueModel(var value: String, var combinationCount: Int, var title: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputValueModel) return false

        if (value != other.value) return false

        if (combinationCount != other.combinationCount) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Hash follows the mutable fields, so changing one breaks lookups for an instance held as a
     * hash key.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + combinationCount
        result = 31 * result + title.hashCode()
        return result
    }


    override fun toString(): String {
        return "InputValueModel(value=$value, numberOfAllCombination=$combinationCount, title=$title)"
    }
}
