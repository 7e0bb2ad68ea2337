package distribution

/**
 * What the host activity installs (f_2.a_4) to receive the distribution's update events; value is
 * the activity that shows the update dialogs. kind tells which host installed it.
 */
class DistributionListener(@JvmField val kind: Int) {
    @JvmField
    var activity: Any? = null

    val value: Any?
        get() = activity
}
