/*
 * Bundles string-keyed lists of header and static promo rows, with both maps empty by default.
 */
package be.evvaria.meridianbet.core.room.model

import java.util.HashMap

data class PromoHomeModel(val baners: HashMap<String, List<PromoHeaderRoom>> = HashMap(), val statisHelp: HashMap<String, List<PromoStaticRoom>> = HashMap()) {

}
