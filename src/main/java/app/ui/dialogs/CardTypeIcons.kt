/*
 * Maps a card type string to a drawable resource id and sets it on an ImageView, falling back to a
 * default card icon.
 */
package app.ui.dialogs

import android.widget.ImageView
import be.evvaria.meridianbet.common.R

object CardTypeIcons {
    fun getCardTypeDrawable(cardType: String): Int {
        // Matching is exact and case-sensitive: "NET_MASTER" gives card_type_mastercard, while
        // "VISA" falls to card_type_default.
        val drawable = when (cardType) {
            "visa", "NET_VISA" -> R.drawable.card_type_visa
            "maestro", "maestrocard", "NET_MAESTRO" -> R.drawable.card_type_maestro
            "discover" -> R.drawable.card_type_discover
            "amex", "NET_AMEX" -> R.drawable.card_type_american
            "diners" -> R.drawable.card_type_diners
            "jcb" -> R.drawable.card_type_jcb
            "master", "mastercard", "NET_MASTER" -> R.drawable.card_type_mastercard
            "dina" -> R.drawable.card_type_dina
            else -> R.drawable.card_type_default
        }
        return drawable
    }

    fun setCardIcon(cardType: String, imageView: ImageView){
        // If setting the mapped resource throws, the default icon is set instead.
        try {
            imageView.setImageResource(getCardTypeDrawable(cardType))
        } catch (e: Exception){
            imageView.setImageResource(R.drawable.card_type_default)
        }
    }
}
