/*
 * Stores key-value pairs in two parallel arrays: hashes keeps each key's hash in sorted order, and
 * keysAndValues holds that entry's key at slot 2i and value at 2i+1, so all of them must move
 * together. Lookups binary-search hashes with Action.binarySearch, then scan neighbours sharing
 * the same hash to resolve collisions. equals also accepts any java.util.Map.
 */
package app.collections

class HashedKeyMap {

    /**
     * Must stay sorted ascending over the first size slots, because every lookup binary-searches
     * it and relies on equal hashes sitting next to each other.
     */
    var hashes: IntArray = IntArray(0)
    var keysAndValues: Array<Any?> = emptyArray()
    var size: Int = 0

    /**
     * Returns the key's entry index, or a negative value if absent. On a miss inside a run of
     * equal hashes, it returns the complement of the slot just past that run: with hashes
     * [3,5,5,7] and hash 5, i ends at 3 and the result is ~3 = -4.
     */
    fun indexOf(key: Any?, hash: Int): Int {
        val n = size
        if (n == 0) return -1
        val index = Action.binarySearch(n, hash, hashes)
        if (index < 0) return index
        if (key == keysAndValues[index shl 1]) return index
        var i = index + 1
        while (i < n && hashes[i] == hash) {
            if (key == keysAndValues[i shl 1]) return i
            i++
        }
        var j = index - 1
        while (j >= 0 && hashes[j] == hash) {
            if (key == keysAndValues[j shl 1]) return j
            j--
        }
        return i.inv()
    }

    /**
     * Same search as indexOf, for the null key, which is looked up under hash 0.
     */
    fun indexOfNull(): Int {
        val n = size
        if (n == 0) return -1
        val index = Action.binarySearch(n, 0, hashes)
        if (index < 0) return index
        if (keysAndValues[index shl 1] == null) return index
        var i = index + 1
        while (i < n && hashes[i] == 0) {
            if (keysAndValues[i shl 1] == null) return i
            i++
        }
        var j = index - 1
        while (j >= 0 && hashes[j] == 0) {
            if (keysAndValues[j shl 1] == null) return j
            j--
        }
        return i.inv()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other is HashedKeyMap) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val key = keysAndValues[i shl 1]
                    val mappedValue = keysAndValues[(i shl 1) + 1]
                    val otherIndex = if (key == null) other.indexOfNull() else other.indexOf(key, key.hashCode())
                    val otherValue = if (otherIndex >= 0) other.keysAndValues[(otherIndex shl 1) + 1] else null
                    // A null value matches only when the other map really holds the key, since a
                    // missing key also yields null.
                    if (mappedValue == null) {
                        if (otherValue != null) return false
                        val otherIdx = if (key == null) other.indexOfNull() else other.indexOf(key, key.hashCode())
                        if (otherIdx < 0) return false
                    } else if (mappedValue != otherValue) {
                        return false
                    }
                }
                return true
            } else if (other is Map<*, *>) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val key = keysAndValues[i shl 1]
                    val mappedValue = keysAndValues[(i shl 1) + 1]
                    val otherValue = other[key]
                    if (mappedValue == null) {
                        if (otherValue != null) return false
                        if (!other.containsKey(key)) return false
                    } else if (mappedValue != otherValue) {
                        return false
                    }
                }
                return true
            }
        } catch (ignored: NullPointerException) {
        } catch (ignored: ClassCastException) {
        }
        // Reached for unrelated types, or after a NullPointerException or ClassCastException from
        // comparing entries was swallowed.
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        val hashes = this.hashes
        val array = this.keysAndValues
        var i = 0
        var v = 1
        val s = size
        while (i < s) {
            val value = array[v]
            // Adds value hash xor stored key hash for each entry, so entry order does not affect
            // the result.
            result += (if (value != null) value.hashCode() else 0) xor hashes[i]
            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        val currentSize = size
        if (currentSize <= 0) return "{}"
        val buffer = StringBuilder(currentSize * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) buffer.append(", ")
            val key = keysAndValues[i shl 1]
            // Appending the map itself would recurse forever, so a self-reference prints a
            // placeholder instead.
            if (key !== this) buffer.append(key) else buffer.append("(this Map)")
            buffer.append('=')
            val value = keysAndValues[(i shl 1) + 1]
            if (value !== this) buffer.append(value) else buffer.append("(this Map)")
        }
        buffer.append('}')
        return buffer.toString()
    }
}
