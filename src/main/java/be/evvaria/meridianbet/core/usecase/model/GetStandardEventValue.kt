/*
 * Holds a sport id, with isTime defaulting to true and hour to "ALL"; instances compare by
 * reference.
 */
package be.evvaria.meridianbet.core.usecase.model

class GetStandardEventValue(val sportId: Long,val isTime:Boolean=true,val hour:String="ALL")
