package app.pelladex

/**
 * What the bet builder dialog sends to the match screen: remove an item, confirm, or no option.
 */
abstract class PellaDexAction
