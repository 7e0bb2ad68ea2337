package app.account.list

/**
 * What a row of the casino promotions list reports: a promotion tapped (OnPromotionClick), the
 * empty row that offers to quit a promotion (EmptyItem) or the spacer that loads the next page
 * (SpacerItem).
 */
abstract class ListItem

typealias PromotionListEvent = ListItem

typealias AudioPlayer = ListItem

typealias PromotionClick = OnPromotionClick

/** A promotion header was tapped: its id expands it, an empty id collapses it. */
typealias BankAccountMapLambda = OnPromotionClick

typealias PromotionProgressAdapter = CasinoPromotionProgressAdapter
