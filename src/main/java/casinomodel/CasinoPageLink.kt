package casinomodel

/** A link to a casino page: its title and page id (opened as a CasinoPageUI). */
class CasinoPageLink(@JvmField val title: String, @JvmField val id: Int)
