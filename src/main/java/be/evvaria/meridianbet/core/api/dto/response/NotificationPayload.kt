/*
 * Holds one notification entry: a type string shared by every kind, plus one nullable body per
 * notification kind, all read-only from outside.
 */
package be.evvaria.meridianbet.core.api.dto.response

class NotificationPayload {
    //ALL
    val type : String = ""

    //BONUS
    var bonusNotification: BonusNotification? = null
        private set

    //INFO
    var infoNotification: InfoNotification? = null
        private set

    var autoBonusNotification: AutoBonusNotification? = null
        private set

    var casinoPromotionNotification: CasinoPromotionNotification? = null
        private set
}
