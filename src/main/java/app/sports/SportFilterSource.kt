/*
 * Builds its owner's items: one ImageComposable created with false when the owner's kind equals
 * BaseEventViewHolder, with true when it equals ChatController, and an empty list otherwise.
 */
package app.sports

import model.ModelBase
import source.ItemSource
import util.keys.CompositeKey

class SportFilterSource(key: CompositeKey?, base: ModelBase) :
    ItemSource(key, base) {

    override fun computeItems(): List<Any> {
        val model = owner as RegionViewHolder
        return if (model.kind == BaseEventViewHolder) {
            listOf(ImageComposable.create(model, false))
        } else if (model.kind == ChatController) {
            listOf(ImageComposable.create(model, true))
        } else {
            emptyList()
        }
    }
}
