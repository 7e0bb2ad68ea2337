/*
 * A plain class rather than a data class, so instances compare by reference and get no generated
 * copy or toString.
 */
package be.evvaria.meridianbet.core.usecase.model

class LorvaNorValue(val creditCard:String,val expireMonth:Int,val expireYear:Int,val cvv:String,val cardName:String,val saveCard:Boolean? = null,val referenceId:String? = null)
