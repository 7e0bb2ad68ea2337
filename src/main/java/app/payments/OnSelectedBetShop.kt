/*
 * Wraps a selected bet shop, which may be null.
 */
package app.payments

import be.evvaria.meridianbet.core.modelui.BetShopUI

data class OnSelectedBetShop(val betShopUI: BetShopUI?)
