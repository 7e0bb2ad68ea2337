package app.viewmodel

/** A filter of the sports list: its id ("ALL" shows every region) and the sports it lists. */
data class FilterUIModel(val id: String, val list: List<Any>)

/** A region row of the sports list; only regions with sub-items are listed. */
data class RegionUIModel(val id: Long, val name: String, val hasSubItems: Boolean)

/** A sport row of the sports list, loading until its sub-items arrive. */
data class SportUIModel(val id: Long, val name: String, val hasSubItems: Boolean, var isLoading: Boolean = false)
