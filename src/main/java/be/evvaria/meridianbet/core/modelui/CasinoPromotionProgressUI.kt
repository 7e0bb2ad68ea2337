/*
 * Base type giving each progress item a uuid and a content-equality check.
 */
package be.evvaria.meridianbet.core.modelui

abstract class CasinoPromotionProgressUI(val uuid: String) {
    abstract fun eq(other: CasinoPromotionProgressUI): Boolean
}
