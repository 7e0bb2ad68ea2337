package image

/** Compose foundation's Image in its compiled form (je.f_2.b). */
object ImageComposables {
    @JvmField val image = je.f_2::b
}
