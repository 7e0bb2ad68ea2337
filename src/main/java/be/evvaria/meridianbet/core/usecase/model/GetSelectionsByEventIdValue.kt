/*
 * Bundles eventId, animalName and templateIds; as a plain class it compares by reference.
 */
package be.evvaria.meridianbet.core.usecase.model

class GetSelectionsByEventIdValue(val eventId:Long,val animalName:String,val templateIds:List<Long>)
