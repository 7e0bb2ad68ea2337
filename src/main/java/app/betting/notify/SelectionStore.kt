/*
 * Keeps a shared list of selections; toggling adds an absent string or removes a present one, so
 * toggling itself adds no duplicate.
 */
package app.betting.notify

object SelectionStore {
    val selections = arrayListOf<String>()

    fun toggleSelection(selection: String) {
        if (!selections.contains(selection)) {
            if (!selections.contains(selection))
                selections.add(selection)
        } else {
            if (selections.contains(selection))
                selections.remove(selection)
        }
    }
}
