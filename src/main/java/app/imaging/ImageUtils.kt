package app.imaging

/** Shared helpers of the image loader: the builder its request keys are composed in. */
object ImageUtils {
    @JvmField
    val keyBuilder: StringBuilder = StringBuilder()
}
