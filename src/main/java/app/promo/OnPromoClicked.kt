package app.promo

import be.evvaria.meridianbet.core.modelui.PromoModelUI

/**
 * Sent to HomeUiCallback.onAction when a promo is tapped; carries the tapped item.
 */
data class OnPromoClicked(val promoHeader: PromoModelUI)

/** The promo click under the name the home screen callback reads it by. */
typealias PromoClicked = OnPromoClicked
