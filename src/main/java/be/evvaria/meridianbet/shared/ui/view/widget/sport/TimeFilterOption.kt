package be.evvaria.meridianbet.shared.ui.view.widget.sport

/**
 * One side of SportTimeFilter's time / league switch: its title, an optional sub-label and the
 * (group, index) pairs of the event groups it covers.
 */
open class TimeFilterOption(val title: String, val subLabel: String?, val groups: List<Pair<Any?, Int>>)

/** The option of the time side (viewTime). */
class ActiveOption(title: String, subLabel: String?, groups: List<Pair<Any?, Int>>) :
    TimeFilterOption(title, subLabel, groups)

/** The option of the league side (viewLeague). */
class InactiveOption(title: String, subLabel: String?, groups: List<Pair<Any?, Int>>) :
    TimeFilterOption(title, subLabel, groups)
