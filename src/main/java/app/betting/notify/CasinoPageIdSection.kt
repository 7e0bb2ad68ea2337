package app.betting.notify

/** One casino page section: its id, its layout's unit size and its total size. */
class CasinoPageIdSection {
    var sectionId: Int = 0
    var totalSize: Int = 0
    var layoutSize: Int = 0
}
