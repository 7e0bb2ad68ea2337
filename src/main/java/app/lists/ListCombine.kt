package app.lists

import be.evvaria.meridianbet.core.room.model.JalsaNoModel

/**
 * The cached games of a section that the freshly fetched list no longer holds (matched by id):
 * the rows a refresh removes before the new list is written.
 */
fun List<JalsaNoModel>.combine(newList: List<JalsaNoModel>): List<JalsaNoModel> {
    val newIds = newList.mapTo(HashSet()) { it.id }
    return filter { it.id !in newIds }
}
